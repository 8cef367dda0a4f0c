package fme;

import java.util.Vector;

class Candidat {
  String entrada;
  Vector pasta;
  static Candidat find(Vector arquivo, String entrada) { return null; }
}
