package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Row operations from the keyboard: Insert inserts a row, Ctrl+Delete deletes the row, Down on the
 * last row adds one, Ctrl+D copies the row and Ctrl+Up moves it up. Not on fixed tables, nor when
 * the matching row button is disabled.
 */
class TableKeyListener extends KeyAdapter {
  CBTabela t;
  TableKeyListener(CBTabela t) { this.t = t; }

  public void keyPressed(KeyEvent e) {
    // The listener only works on a JTable_Tip; any other source fails the cast.
    JTable_Tip j = (JTable_Tip) e.getSource();
    int k = e.getKeyCode(), op = -1;
    boolean ctrl = e.isControlDown();
    if (k == KeyEvent.VK_INSERT && !ctrl) op = 0;
    else if (k == KeyEvent.VK_DELETE && ctrl) op = 1;
    else if (k == KeyEvent.VK_DOWN && !ctrl && j.getSelectedRow() == j.getRowCount() - 1) op = 2;
    else if (k == KeyEvent.VK_D && ctrl) op = 3;
    else if (k == KeyEvent.VK_UP && ctrl) op = 4;
    // Keys are ignored while a cell is editing, so they reach the editor. op is the button index
    // that permite checks.
    if (op < 0 || j.isEditing() || !j.permite(op)) return;
    // The key is consumed so the table's own handling, such as Down moving the selection, does not
    // also run.
    e.consume();
    JTable_Tip.linha(t, op);
  }
}
