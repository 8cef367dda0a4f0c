package fme;

import java.util.Vector;

/** One form kept in the temp folder: its name (entrada) and its folders of attached files. */
class Candidat {
  String entrada;
  Vector pasta = new Vector();

  Candidat(String entrada) { this.entrada = entrada; }

  static Candidat find(Vector arquivo, String entrada) {
    for (Object o : arquivo)
      if (((Candidat) o).entrada.equals(entrada)) return (Candidat) o;
    return null;
  }
}
