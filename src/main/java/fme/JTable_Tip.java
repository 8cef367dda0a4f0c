package fme;

import java.util.Vector;
import javax.swing.JPanel;
import javax.swing.JTable;

class JTable_Tip extends JTable {
  CBTabela tab;
  Vector buttons = new Vector();
  JTable_Tip(int rowHeight) { super(); }
  JTable_Tip(int a, int b, JPanel p) { super(); }
}
