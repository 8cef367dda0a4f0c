package fme;

import javax.swing.JTable;

class CHTabela {
  CBTabela tab;
  JTable j;
  int width;
  void set_col_text(int col, double w, String align) { }
  void set_col_text_area(int col, double w, JTableMultiLineSupport m) { }
  void set_col_check(int col, double w) { }
  void set_col_comboS(int col, double w, String align, CTabela t, int a, int b) { }
  void set_col_comboF(int col, double w, String align, CTabela t, int a, int b) { }
  void set_col_comboD(int col, double w, String align, CTabela t, int a, int b) { }
  void __garbage_stop_editing() { }
}
