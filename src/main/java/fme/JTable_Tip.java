package fme;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * A table whose cells show their whole text as a tooltip. Built with a panel, it puts the row
 * buttons at the top right of that panel: 0 insert, 1 delete, 2 add, 3 copy, 4 move up, each
 * buttonWidth pixels wide. Built with a row height only, its rows are fixed (no buttons, no row
 * keys).
 */
class JTable_Tip extends JTable {
  CBTabela tab;
  /**
   * Buttons are kept in op order. linha and permite use the index as the op.
   */
  Vector buttons = new Vector();
  boolean fixed;

  JTable_Tip(int rowHeight) {
    super();
    setRowHeight(rowHeight);
    fixed = true;
  }

  JTable_Tip(int rowHeight, int buttonWidth, final JPanel p) {
    super();
    setRowHeight(rowHeight);
    // With no panel there are no buttons, but the table is not fixed, so every row key stays
    // allowed.
    if (p == null) return;
    String[][] bt = { {"Ins", "Inserir linha"}, {"Apg", "Apagar linha"}, {"+", "Adicionar linha"},
        {"Cop", "Copiar linha"}, {"\u2191", "Subir linha"} };
    for (int i = 0; i < bt.length; i++) {
      final int op = i;
      JButton button = new JButton(bt[i][0]);
      button.setToolTipText(bt[i][1]);
      button.setMargin(new Insets(0, 0, 0, 0));
      button.setFont(button.getFont().deriveFont(Font.PLAIN, 11f));
      button.setFocusable(false);
      button.setSize(buttonWidth, 20);
      // tab is read at click time, so it may be set after construction. While it is null, clicks
      // do nothing.
      button.addActionListener(ev -> linha(tab, op));
      buttons.add(button);
      p.add(button, null);
    }
    place(p);
    // pages often size the panel after building the table
    p.addComponentListener(new ComponentAdapter() {
      public void componentResized(ComponentEvent e) { place(p); }
    });
  }

  private void place(JPanel p) {
    for (int i = 0; i < buttons.size(); i++) {
      JButton button = (JButton) buttons.elementAt(i);
      // Buttons are aligned to the panel's right edge less 6, with each slot width + 2. For a 640
      // panel and 40-pixel buttons, button 0 sits at 640 - 6 - 5 * 42 = 424 and button 4 at 592.
      button.setLocation(p.getWidth() - 6 - (buttons.size() - i) * (button.getWidth() + 2), 6);
    }
  }

  /** Row operation op (button order) on tab. */
  static void linha(CBTabela tab, int op) {
    if (tab == null) return;
    switch (op) {
      case 0: tab.on_ins_row(); break;
      case 1: tab.on_del_row(); break;
      case 2: tab.on_add_row(); break;
      case 3: tab.on_copy_row(); break;
      // Any op other than 0 to 3 moves the row up.
      default: tab.on_up_row();
    }
  }

  /** Row operation op allowed: not a fixed table, and its button (if any) enabled. */
  boolean permite(int op) {
    // An op with no button is allowed.
    return !fixed && (buttons.size() <= op || ((JButton) buttons.elementAt(op)).isEnabled());
  }

  public String getToolTipText(MouseEvent e) {
    int r = rowAtPoint(e.getPoint()), c = columnAtPoint(e.getPoint());
    Object v = r < 0 || c < 0 ? null : getValueAt(r, c);
    // Empty text returns null, so no tooltip is shown.
    return v == null || v.toString().isEmpty() ? null : v.toString();
  }
}
