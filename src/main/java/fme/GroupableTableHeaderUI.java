package fme;

import java.util.Vector;
import javax.swing.plaf.basic.BasicTableHeaderUI;

class GroupableTableHeaderUI extends BasicTableHeaderUI {
  static class Col {
    int col, row, colSpan, rowSpan;
    String tag;
  }
  Vector<Col> hcols = new Vector<Col>();
  void setH(int nHeaderRows, JTable_Tip table) { }
  void add_col(int col, int row, int colSpan, int rowSpan, String html) {
    Col c = new Col(); c.col = col; c.row = row; c.colSpan = colSpan; c.rowSpan = rowSpan; c.tag = html; hcols.add(c);
  }
}
