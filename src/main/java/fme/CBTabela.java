package fme;

import java.util.Vector;

abstract class CBTabela extends XMLDataHandler {
  boolean started = false;
  CHTabColModel[] cols;
  int keyCol = -1;
  int df_nlines = 1;
  CHTabela handler = new CHTabela();
  GroupableTableHeaderUI ui;
  Vector dados = new Vector();

  public String getPagina() { return null; }
  void init_dados(int nRows) { }
  void init_handler(JTable_Tip table) { init_handler(new CHTabela(), table); }
  void init_handler(CHTabela h, JTable_Tip table) { handler = h; }
  String xmlPrintInternal(int row) { return ""; }
  String getColValue(String colTag, int row) { return ""; }
  void setColValue(String colTag, int row, String v) { }
  void on_update(String tag, int row, String v) { }
  void numerar(int col) { }
  void numerar1(int col, int start) { }
  double getMax(String colTag) { return 0; }
  double getSum(String colTag) { return 0; }
  int getColIndex(String colTag) { return -1; }
  boolean isEmpty() { return true; }
  boolean isRowEmpty(int row) { return true; }
  boolean isUnique(String colTag) { return true; }
  TabError isIncomplet(String mask) { return null; }
  TabError[] isIncompletAll(int row, String mask) { return null; }
  TabError[] isIncompletAll2(int row, String mask) { return null; }
  boolean on_add_row() { return false; }
  boolean on_ins_row() { return on_ins_row(true); }
  boolean on_ins_row(boolean x) { return false; }
  boolean on_del_row() { return on_del_row(true); }
  boolean on_del_row(boolean x) { return false; }
  boolean on_copy_row() { return false; }
  boolean on_up_row() { return false; }
  void del_row_at(int row) { }
  void clear() { }
}
