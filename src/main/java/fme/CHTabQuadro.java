package fme;

/**
 * Handler of a table with fixed rows (no row may be added, inserted, deleted, copied or moved),
 * some of which the user cannot edit: row_editable[row] false.
 */
class CHTabQuadro extends CHTabela {
  boolean[] row_editable = new boolean[0];

  /** Every row of the table editable (as far as its columns are). */
  void start_rows() {
    // Sized to the rows present now, so it must be called after the rows exist.
    row_editable = new boolean[tab.dados.size()];
    java.util.Arrays.fill(row_editable, true);
  }

  boolean editable(int row, int col) {
    // Rows beyond the array count as editable; the column's own editable flag applies in every
    // row.
    return super.editable(row, col) && (row >= row_editable.length || row_editable[row]);
  }
}
