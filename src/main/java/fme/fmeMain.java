package fme;

import java.io.File;
import java.util.Vector;

public class fmeMain {
  static String entrada;
  static int n_grupo = -1;
  static fmeFrame frame;
  static Vector<Candidat> arquivo = new Vector<Candidat>();
  static File GeoDir;
  static File TempFolder;

  static File tempFile(String name) { return new File(TempFolder, name); }
  static void delete(String name) { }

  public static void main(String[] args) { }
}
