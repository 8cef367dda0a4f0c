package fme;

import java.io.File;
import java.util.Vector;

class XMLParser {
  XMLDataHandler root;
  XMLParser(XMLDataHandler root) { this.root = root; }
  void loadFromTemp(String entrada) { }
  static void unzip(File archive, File destDir) throws Exception { }
  static void zip(File dir, File archive) throws Exception { }
  static void check_in(Vector arquivo, File dir, String[] names) throws Exception { }
  static void check_out(File dir, Vector arquivo) throws Exception { }
}
