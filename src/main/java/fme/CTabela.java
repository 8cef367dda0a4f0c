package fme;

import java.util.Vector;
import javax.swing.JComboBox;

class CTabela {
  String name;
  int cCol = 0, dCol = 1;
  Vector<String[]> data_table = new Vector<String[]>();
  String lookup(int fromCol, String value, int toCol) { return ""; }
  String getDesign(String code) { return ""; }
  void set_filter(int col, String v) { }
  void set_filterProd(int col, String v) { }
  void clear_filter() { }
  void clear_combo() { }
  void _populateComboBox(JComboBox c) { }
  void _populateComboBox(JComboBox c, String selected) { }
}
