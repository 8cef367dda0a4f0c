package fme;

class CHTabQuadro extends CHTabela {
  boolean[] row_editable = new boolean[0];
  void start_rows() { }
}
