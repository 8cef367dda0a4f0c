package fme;

import java.util.HashSet;
import java.util.Vector;

/**
 * A table of the form: dados holds one String[] per row, indexed by MODEL column (all of cols,
 * hidden ones included). The handler shows it in a JTable. A table keeps at least df_nlines rows,
 * the number init_dados made.
 */
abstract class CBTabela extends XMLDataHandler {
  boolean started = false;
  CHTabColModel[] cols;
  int keyCol = -1;
  int df_nlines = 1;
  CHTabela handler = new CHTabela();
  GroupableTableHeaderUI ui;
  /**
   * Each element is a String[] of cols.length cells, never null.
   */
  Vector dados = new Vector();
  /** Row being read from XML, and the path of its Reg element. */
  int xml_row = -1;
  String xml_reg = null;

  public String getPagina() { return null; }

  /** n empty rows; the table keeps at least n rows from now on. */
  void init_dados(int nRows) {
    dados = new Vector();
    for (int i = 0; i < nRows; i++) dados.add(linha());
    df_nlines = nRows;
    // -1 redraws the table without selecting a row.
    handler.changed(-1);
  }

  String[] linha() {
    String[] r = new String[cols.length];
    // Cells start as "" so that the length() tests elsewhere never meet null.
    java.util.Arrays.fill(r, "");
    return r;
  }

  void init_handler(JTable_Tip table) { init_handler(new CHTabela(), table); }

  void init_handler(CHTabela h, JTable_Tip table) {
    handler = h;
    h.start(this, table);
  }

  /** Writes per row: <Reg>, each column as <col_tag>value</col_tag>, xmlPrintInternal, </Reg>. */
  public String xmlPrint() {
    StringBuilder x = new StringBuilder();
    for (int i = 0; i < dados.size(); i++) {
      x.append("<Reg>\n");
      // Hidden columns are written too; only null slots of cols are skipped.
      for (int c = 0; c < cols.length; c++)
        if (cols[c] != null)
          x.append("<" + cols[c].col_tag + ">" + XMLParser.esc(row(i)[c]) + "</" + cols[c].col_tag + ">\n");
      x.append(xmlPrintInternal(i)).append("</Reg>\n");
    }
    return x.toString();
  }

  String xmlPrintInternal(int row) { return ""; }

  /**
   * A Reg element starts the next row (added when missing); a cell of that row does nothing; any
   * other element (the table's own) starts the rows again from the first.
   */
  public void xmlBegin(String path) {
    if (path.endsWith("/Reg")) {
      // xml_row starts at -1 and is reset to -1, so the first Reg of a table fills row 0.
      xml_row++;
      xml_reg = path;
      while (dados.size() <= xml_row) dados.add(linha());
    } else if (xml_reg == null || !path.startsWith(xml_reg + "/")) {
      xml_row = -1;
      xml_reg = null;
    }
  }

  public void xmlValue(String path, String tag, String v) {
    // A value outside a Reg is ignored, and so is a tag that names no column.
    if (xml_row >= 0) setColValue(tag, xml_row, v);
  }

  public void xmlEnd(String path) {
    // The end of a Reg or of one of its cells keeps the reading state; the end of the table's own
    // element resets it and redraws once.
    if (!path.endsWith("/Reg") && (xml_reg == null || !path.startsWith(xml_reg + "/"))) {
      xml_row = -1;
      xml_reg = null;
      handler.changed(-1);
    }
  }

  String[] row(int r) { return (String[]) dados.elementAt(r); }

  /** "" when the column or the row does not exist. */
  String getColValue(String colTag, int row) {
    int c = getColIndex(colTag);
    return c < 0 || row < 0 || row >= dados.size() ? "" : row(row)[c];
  }

  /** Ignored when the column or the row does not exist. */
  void setColValue(String colTag, int row, String v) {
    int c = getColIndex(colTag);
    // null is stored as "" so that cells stay non-null.
    if (c >= 0 && row >= 0 && row < dados.size()) row(row)[c] = v == null ? "" : v;
  }

  /** Hook: the cell (tag, row) changed to v, or (tag "") a row was added, moved or deleted. */
  void on_update(String tag, int row, String v) { }

  /** Column col numbered 1 to n. */
  void numerar(int col) { numerar1(col, 0); }

  /** Column col numbered start+1 to start+n. */
  void numerar1(int col, int start) {
    // Every row is numbered, empty ones included: with start 10 and 3 rows, the column holds 11,
    // 12, 13.
    for (int i = 0; i < dados.size(); i++) row(i)[col] = String.valueOf(start + i + 1);
  }

  double getMax(String colTag) {
    // m starts at 0, so a column of only negative values, or an empty table, gives 0.
    double m = 0;
    for (int i = 0; i < dados.size(); i++) m = Math.max(m, _lib.to_double(getColValue(colTag, i)));
    return m;
  }

  double getSum(String colTag) {
    double s = 0;
    for (int i = 0; i < dados.size(); i++) s += _lib.to_double(getColValue(colTag, i));
    return s;
  }

  int getColIndex(String colTag) {
    for (int i = 0; cols != null && i < cols.length; i++)
      if (cols[i] != null && cols[i].col_tag.equals(colTag)) return i;
    return -1;
  }

  boolean isEmpty() {
    for (int i = 0; i < dados.size(); i++) if (!isRowEmpty(i)) return false;
    return true;
  }

  /** No cell the user fills in (editable and shown) holds text; labels and computed cells don't count. */
  boolean isRowEmpty(int row) {
    for (int c = 0; c < cols.length; c++)
      if (cols[c] != null && cols[c].editable && cols[c].displayable && row(row)[c].length() > 0) return false;
    return true;
  }

  /** No non-empty value repeated in the column. */
  boolean isUnique(String colTag) {
    HashSet<String> s = new HashSet<String>();
    for (int i = 0; i < dados.size(); i++) {
      String v = getColValue(colTag, i);
      // Empty cells may repeat; only the second copy of a non-empty value fails.
      if (v.length() > 0 && !s.add(v)) return false;
    }
    return true;
  }

  /** The first empty required cell (mask letter 'R') of a non-empty row; null when none. */
  TabError isIncomplet(String mask) {
    for (int i = 0; i < dados.size(); i++) {
      TabError[] e = isIncompletAll(i, mask);
      if (e != null && e.length > 0) return e[0];
    }
    return null;
  }

  /** The empty required cells of row, when the row is not empty; null when it is. */
  TabError[] isIncompletAll(int row, String mask) {
    return isRowEmpty(row) ? null : isIncompletAll2(row, mask);
  }

  /** The empty required cells of row, even when the row is empty. */
  TabError[] isIncompletAll2(int row, String mask) {
    Vector<TabError> v = new Vector<TabError>();
    // Mask position c is model column c; characters other than 'R' and columns past the mask's end
    // are not required.
    for (int c = 0; c < mask.length() && c < cols.length; c++)
      if (mask.charAt(c) == 'R' && row(row)[c].length() == 0)
        v.add(new TabError(row, c, 'R', cols[c].col_tag, cols[c].col_name));
    return v.toArray(new TabError[0]);
  }

  // ------------------------------------------------------------------ row operations
  // Each ends any cell edit first; a table with fixed rows (CHTabQuadro) refuses them all.

  private int selected() {
    handler.stop_editing();
    // -2 refuses the operation; otherwise this is the JTable selection, -1 when no row is
    // selected.
    return handler.j == null || handler instanceof CHTabQuadro ? -2 : handler.j.getSelectedRow();
  }

  /** A new empty row at the end. */
  boolean on_add_row() {
    // Adding needs no selected row, only a handler that allows row changes.
    if (selected() == -2) return false;
    dados.add(linha());
    int n = dados.size() - 1;
    handler.changed(n);
    on_update("", n, "");
    return true;
  }

  boolean on_ins_row() { return on_ins_row(true); }

  /** A new empty row before the selected one; on_update only when upd. */
  boolean on_ins_row(boolean upd) {
    int n = selected();
    // -1 (no selection) and a stale index are both refused.
    if (n < 0 || n >= dados.size()) return false;
    dados.insertElementAt(linha(), n);
    handler.changed(n);
    if (upd) on_update("", n, "");
    return true;
  }

  boolean on_del_row() { return on_del_row(true); }

  /** Deletes the selected row; on_update only when upd. */
  boolean on_del_row(boolean upd) {
    int n = selected();
    if (n < 0 || n >= dados.size()) return false;
    apaga(n, upd);
    return true;
  }

  void del_row_at(int row) {
    handler.stop_editing();
    apaga(row, true);
  }

  /**
   * The row's cells are first emptied through on_update (so totals drop its values), then it is
   * removed; empty rows are added at the end up to df_nlines.
   */
  private void apaga(int n, boolean upd) {
    // Runs only when upd; the row is still in dados while on_update sees its cells emptied.
    for (int c = 0; upd && c < cols.length; c++)
      if (cols[c] != null && cols[c].editable && row(n)[c].length() > 0) {
        row(n)[c] = "";
        on_update(cols[c].col_tag, n, "");
      }
    dados.removeElementAt(n);
    while (dados.size() < df_nlines) dados.add(linha());
    // After deleting the last row the selection moves to the new last one; -1 when no row is left.
    n = Math.min(n, dados.size() - 1);
    handler.changed(n);
    // on_update is told about the row now at n, the one that followed the deleted row.
    if (upd && n >= 0) on_update("", n, "");
  }

  /** A copy of the selected row right after it. */
  boolean on_copy_row() {
    int n = selected();
    if (n < 0 || n >= dados.size()) return false;
    // A copy of the array, so editing the copy does not change the original row.
    dados.insertElementAt(row(n).clone(), n + 1);
    handler.changed(n + 1);
    on_update("", n + 1, "");
    return true;
  }

  /** The selected row swapped with the one above it. */
  boolean on_up_row() {
    int n = selected();
    // The top row cannot move up.
    if (n < 1 || n >= dados.size()) return false;
    // Removing row n and inserting it at n-1 swaps it with the row above.
    dados.insertElementAt(dados.remove(n), n - 1);
    handler.changed(n - 1);
    on_update("", n - 1, "");
    return true;
  }

  /**
   * Back to df_nlines empty rows. A label column (column 0 shown but not editable, e.g.
   * Historico's "rubricas") keeps its texts.
   */
  void clear() {
    // Before cols is set there are no rows to rebuild.
    if (cols == null) return;
    handler.stop_editing();
    Vector old = dados;
    dados = new Vector();
    for (int i = 0; i < df_nlines; i++) {
      dados.add(linha());
      // Rows past the old row count get an empty label.
      if (cols[0] != null && !cols[0].editable && cols[0].displayable && i < old.size())
        row(i)[0] = ((String[]) old.elementAt(i))[0];
    }
    // Clearing also ends any XML reading in progress.
    xml_row = -1;
    xml_reg = null;
    handler.changed(-1);
  }
}
