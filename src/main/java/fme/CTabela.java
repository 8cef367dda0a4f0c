package fme;

import java.util.Vector;
import javax.swing.JComboBox;

/**
 * Lookup table: rows of String[], the code in column cCol and the description shown in combos in
 * column dCol. A filtered table (ConcelhosF1, ProdutosF1, TipoFlorF1) holds a choice of the rows
 * of its source table full.
 */
class CTabela {
  String name;
  /** Set while a combo is refilled, so that CHCampo_Combo does not take it as a user choice. */
  static boolean populating;
  int cCol = 0, dCol = 1;
  Vector<String[]> data_table = new Vector<String[]>();
  CTabela full;

  /** Column toCol of the first row whose column fromCol equals value; "" when none. */
  String lookup(int fromCol, String value, int toCol) {
    for (String[] r : data_table)
      if (r.length > Math.max(fromCol, toCol) && r[fromCol] != null && r[fromCol].equals(value)) return r[toCol];
    return "";
  }

  String getDesign(String code) { return lookup(cCol, code, dCol); }

  /** Keeps the rows of full whose column col equals v. */
  void set_filter(int col, String v) {
    // Each filter builds a new Vector, so an earlier data_table reference keeps the old rows.
    // Needs full to be set.
    data_table = new Vector<String[]>();
    for (String[] r : full.data_table)
      if (r.length > col && r[col].equals(v)) data_table.add(r);
  }

  /**
   * v has one 0/1 character per tipologia; column col of a row holds the same kind of mask,
   * and the row is kept when both have a 1 at the same place.
   */
  void set_filterProd(int col, String v) {
    data_table = new Vector<String[]>();
    for (String[] r : full.data_table)
      for (int i = 0; r.length > col && i < Math.min(v.length(), r[col].length()); i++)
        if (v.charAt(i) == '1' && r[col].charAt(i) == '1') { data_table.add(r); break; }
  }

  /**
   * A new Vector: later filtering replaces this table's list and never touches full's.
   */
  void clear_filter() { data_table = new Vector<String[]>(full.data_table); }

  void clear_combo() { data_table = new Vector<String[]>(); }

  /** Refills c, keeping the description selected now when it is still in the list. */
  void _populateComboBox(JComboBox c) {
    Object sel = c.getSelectedItem();
    _populateComboBox(c, sel == null ? "" : sel.toString());
    // A choice that is no longer listed is gone: the combo's listeners take the change.
    if (sel != null && !sel.equals(c.getSelectedItem())) c.setSelectedItem(c.getSelectedItem());
  }

  /** Fills c with "" and the descriptions of data_table, and selects selected ("" when absent). */
  void _populateComboBox(JComboBox c, String selected) {
    // Saves and restores the flag, so a nested refill does not clear it early.
    boolean was = populating;
    populating = true;
    try {
      c.removeAllItems();
      c.addItem("");
      int sel = 0;
      for (int i = 0; i < data_table.size(); i++) {
        String d = data_table.elementAt(i).length > dCol ? data_table.elementAt(i)[dCol] : "";
        c.addItem(d);
        // The first matching description wins; +1 skips the leading "". Example: a match at row 2
        // selects item 3.
        if (sel == 0 && d.equals(selected)) sel = i + 1;
      }
      c.setSelectedIndex(sel);
    } finally {
      populating = was;
    }
  }
}
