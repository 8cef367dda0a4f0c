package fme;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The handler of a CBTabela: the JTable model over its dados (only the displayable columns, in
 * order) and the renderers and editors of its columns. The set_col_* methods take MODEL columns.
 */
class CHTabela {
  CBTabela tab;
  JTable j;
  int width;
  /** vcols[display column] = model column. */
  int[] vcols = new int[0];
  Modelo model;

  void start(CBTabela t, JTable_Tip table) {
    tab = t;
    j = table;
    Vector<Integer> v = new Vector<Integer>();
    // Null and hidden columns are left out; vcols keeps model order.
    for (int i = 0; i < t.cols.length; i++) if (t.cols[i] != null && t.cols[i].displayable) v.add(i);
    vcols = new int[v.size()];
    for (int i = 0; i < vcols.length; i++) vcols[i] = v.elementAt(i);
    model = new Modelo();
    j.setModel(model);
    // One selected row at most, the one the row operations act on.
    j.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Columns cannot be dragged, so display column i stays vcols[i].
    j.getTableHeader().setReorderingAllowed(false);
    // A cell edit is committed when the table loses the focus.
    j.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    for (int i = 0; i < vcols.length; i++) {
      // Every column starts as plain text; the set_col_* methods replace this.
      j.getColumnModel().getColumn(i).setCellRenderer(new Texto(null));
      // set on each column, so the header is as high as its tallest (multi-line) title
      j.getColumnModel().getColumn(i).setHeaderRenderer(j.getTableHeader().getDefaultRenderer());
    }
  }

  /** Display column of model column col, -1 when hidden. */
  int vcol(int col) {
    for (int i = 0; i < vcols.length; i++) if (vcols[i] == col) return i;
    return -1;
  }

  boolean editable(int row, int col) {
    return tab.cols[col].editable;
  }

  /** The rows changed: the table is redrawn and the given row selected (none when out of range). */
  void changed(int sel) {
    // Before start there is no model to notify.
    if (model == null) return;
    model.fireTableDataChanged();
    // Out of range, including -1, leaves no row selected by this call.
    if (sel >= 0 && sel < j.getRowCount()) {
      j.getSelectionModel().setSelectionInterval(sel, sel);
      j.scrollRectToVisible(j.getCellRect(sel, 0, true));
    }
  }

  private TableColumn column(int col, double w) {
    // A hidden column, or a table not yet started, gives null and the caller sets nothing.
    int c = j == null ? -1 : vcol(col);
    if (c < 0) return null;
    TableColumn tc = j.getColumnModel().getColumn(c);
    // w is a fraction of width: 0.25 of 800 gives 200 pixels.
    tc.setPreferredWidth((int) (w * width));
    // columns that fit in width follow the pane's width (e.g. when a scroll bar shows)
    int sum = 0;
    for (int i = 0; i < vcols.length; i++) sum += j.getColumnModel().getColumn(i).getPreferredWidth();
    // Decided again at each call, with columns not yet set counting at their current preferred
    // width, so the last set_col_* call decides the mode.
    j.setAutoResizeMode(sum <= width + 2 ? JTable.AUTO_RESIZE_ALL_COLUMNS : JTable.AUTO_RESIZE_OFF);
    return tc;
  }

  void set_col_text(int col, double w, String align) {
    TableColumn c = column(col, w);
    if (c == null) return;
    c.setCellRenderer(new Texto(align));
    JTextField f = new JTextField();
    f.setHorizontalAlignment(alinha(align));
    c.setCellEditor(new DefaultCellEditor(f));
  }

  void set_col_text_area(int col, double w, JTableMultiLineSupport m) {
    TableColumn c = column(col, w);
    if (c == null) return;
    c.setCellRenderer(m);
    c.setCellEditor(m);
  }

  /** A check box column: "1" when ticked, "" when not. */
  void set_col_check(int col, double w) {
    TableColumn c = column(col, w);
    if (c == null) return;
    c.setCellRenderer(new DefaultTableCellRenderer() {
      JCheckBox b = new JCheckBox();
      public Component getTableCellRendererComponent(JTable t, Object v, boolean s, boolean f, int r, int k) {
        // Only "1" ticks the box; any other value shows unticked.
        b.setSelected("1".equals(v));
        b.setHorizontalAlignment(JCheckBox.CENTER);
        b.setBackground(s ? t.getSelectionBackground() : t.getBackground());
        return b;
      }
    });
    c.setCellEditor(new DefaultCellEditor(new JCheckBox()) {
      public Component getTableCellEditorComponent(JTable t, Object v, boolean s, int r, int k) {
        // The check box editor needs a Boolean, not the cell's String.
        return super.getTableCellEditorComponent(t, Boolean.valueOf("1".equals(v)), s, r, k);
      }
      public Object getCellEditorValue() {
        return ((JCheckBox) getComponent()).isSelected() ? "1" : "";
      }
    });
  }

  /** Combo listing column a of t (none when t is null); its list opens b pixels wide. */
  void set_col_comboS(int col, double w, String align, CTabela t, int a, int b) {
    combo(col, w, align, new Combo(col, 'S', t, a, b));
  }

  /**
   * Combo filled per row by the table's _filter_populate_* method; with no t, the numbers 1 to b.
   */
  void set_col_comboF(int col, double w, String align, CTabela t, int a, int b) {
    combo(col, w, align, new Combo(col, 'F', t, a, b));
  }

  /** Like comboS, but the user may also type a value (e.g. a CAE code). */
  void set_col_comboD(int col, double w, String align, CTabela t, int a, int b) {
    combo(col, w, align, new Combo(col, 'D', t, a, b));
  }

  private void combo(int col, double w, String align, Combo e) {
    TableColumn c = column(col, w);
    if (c == null) return;
    c.setCellRenderer(new Texto(align));
    c.setCellEditor(e);
  }

  /** Ends the cell edit in progress, keeping what was typed. */
  void stop_editing() {
    // When the editor refuses to stop, the edit is cancelled, so no edit is left open.
    if (j != null && j.isEditing() && !j.getCellEditor().stopCellEditing()) j.getCellEditor().cancelCellEditing();
  }

  class Modelo extends AbstractTableModel {
    public int getRowCount() { return tab.dados.size(); }
    public int getColumnCount() { return vcols.length; }
    public String getColumnName(int c) {
      String n = tab.cols[vcols[c]].col_name;
      return n == null ? "" : n;
    }
    public Class<?> getColumnClass(int c) { return String.class; }
    public Object getValueAt(int r, int c) { return ((String[]) tab.dados.elementAt(r))[vcols[c]]; }
    public boolean isCellEditable(int r, int c) { return editable(r, vcols[c]); }

    /** A user edit: the column's validator may refuse it; else stored and on_update called. */
    public void setValueAt(Object o, int r, int c) {
      String v = o == null ? "" : o.toString();
      String[] row = (String[]) tab.dados.elementAt(r);
      CHTabColModel m = tab.cols[vcols[c]];
      // An unchanged value is not validated, not marked dirty and not reported.
      if (v.equals(row[vcols[c]])) return;
      String err = m.vld == null ? null : m.vld.check(v);
      if (err != null) {
        JOptionPane.showMessageDialog(j, TabError.strip(getColumnName(c)) + ": " + err, "Valor inválido",
            JOptionPane.WARNING_MESSAGE);
        // A refused value is dropped; the cell keeps its old text.
        return;
      }
      row[vcols[c]] = v;
      CBData.setDirty();
      // Stored before on_update, so the hook reads the new value from dados.
      tab.on_update(m.col_tag, r, v);
      j.repaint();
    }
  }

  static int alinha(String align) {
    return "R".equals(align) ? JLabel.RIGHT : "C".equals(align) ? JLabel.CENTER : JLabel.LEFT;
  }

  /** Text cell aligned "L", "R" or "C", a tab shown as an indent; cells the user cannot edit are shaded. */
  class Texto extends DefaultTableCellRenderer {
    Texto(String align) { setHorizontalAlignment(alinha(align)); }
    /**
     * Each tab is shown as six spaces.
     */
    protected void setValue(Object v) { setText(v == null ? "" : v.toString().replace("\t", "      ")); }
    public Component getTableCellRendererComponent(JTable t, Object v, boolean s, boolean f, int r, int c) {
      // amounts computed with String.valueOf (e.g. "1138.0000000000002") shown rounded
      if (tab.cols[vcols[c]].vld == CFLib.VLD_VALOR_S0 && v != null && !v.toString().isEmpty())
        v = _lib.to_string(_lib.to_double(v.toString()));
      super.getTableCellRendererComponent(t, v, s, f, r, c);
      // Selected cells keep the selection colour.
      if (!s) setBackground(t.isCellEditable(r, c) ? t.getBackground() : new Color(235, 235, 235));
      return this;
    }
  }

  class Combo extends DefaultCellEditor {
    int col, a, b;
    char kind;
    CTabela t;
    Method filtro;
    boolean filling;

    Combo(int col, char kind, CTabela t, int a, int b) {
      super(new SteppedComboBox());
      this.col = col; this.kind = kind; this.t = t; this.a = a; this.b = b;
      SteppedComboBox c = (SteppedComboBox) getComponent();
      c.setPopupWidth(b);
      // Only comboD lets the user type a value.
      c.setEditable(kind == 'D');
      // The filter method is looked up once, when the column is set.
      if (kind == 'F' && t != null) filtro = filtro();
    }

    /**
     * The _filter_populate_* method of the table whose name is closest to the column's tag
     * (tag without "_d", both without "_" and "s"): produto_d gives _filter_populate_produtos,
     * novo_produto _filter_populate_novos_produtos; a table with one such method gets that one.
     */
    Method filtro() {
      // Every "s" is removed, not only a plural ending.
      String k = tab.cols[col].col_tag.replaceAll("_d$", "").replace("_", "").replace("s", "");
      Method best = null;
      int n = -1;
      for (Class<?> cl = tab.getClass(); cl != CBTabela.class; cl = cl.getSuperclass())
        for (Method m : cl.getDeclaredMethods()) {
          // Filter methods take the combo and the row.
          if (!m.getName().startsWith("_filter_populate_") || m.getParameterCount() != 2) continue;
          // 17 is the length of "_filter_populate_".
          String s = m.getName().substring(17).replace("_", "").replace("s", "");
          int p = 0;
          while (p < s.length() && p < k.length() && s.charAt(p) == k.charAt(p)) p++;
          // Strictly greater, so on a tie the first method found wins; subclasses are searched
          // before their superclasses, and CBTabela's own methods never.
          if (p > n) { n = p; best = m; }
        }
      // Lets a private filter method be invoked.
      if (best != null) best.setAccessible(true);
      return best;
    }

    public Component getTableCellEditorComponent(JTable tb, Object v, boolean s, int r, int c) {
      SteppedComboBox cb = (SteppedComboBox) getComponent();
      // While the list is refilled, stopCellEditing refuses.
      filling = true;
      try {
        if (filtro != null) {
          filtro.invoke(tab, cb, r);
        } else {
          cb.removeAllItems();
          cb.addItem("");
          // With no table, b is both the popup width and the highest number listed.
          if (t == null && kind == 'F') for (int i = 1; i <= b; i++) cb.addItem(String.valueOf(i));
          // Column a of every row of t.
          if (t != null) for (String[] x : t.data_table) cb.addItem(x[a]);
        }
        return super.getTableCellEditorComponent(tb, v, s, r, c);
      } catch (Exception e) {
        e.printStackTrace();
        return super.getTableCellEditorComponent(tb, v, s, r, c);
      } finally {
        filling = false;
      }
    }

    // filling the list fires the combo's actions, which must not end the edit
    public boolean stopCellEditing() { return !filling && super.stopCellEditing(); }

    public Object getCellEditorValue() {
      SteppedComboBox cb = (SteppedComboBox) getComponent();
      // An editable combo gives the typed text, which need not be in the list.
      Object o = cb.isEditable() ? cb.getEditor().getItem() : cb.getSelectedItem();
      // Trimmed, and "" when nothing is chosen.
      return o == null ? "" : o.toString().trim();
    }
  }
}
