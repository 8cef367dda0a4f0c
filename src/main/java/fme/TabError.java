package fme;

/** A cell of a table row that is missing (kind 'R': required): its row, MODEL column and title. */
class TabError {
  int row, col;
  String colName;

  TabError(int row, int col, char kind, String colTag, String colName) {
    this.row = row; this.col = col;
    // kind is not stored. The title falls back to the tag when there is no name.
    this.colName = strip(colName == null ? colTag : colName);
  }

  TabError(int row, int col, String label) { this.row = row; this.col = col; this.colName = label; }

  /** fmt with %L the row number (row + 1), %T the column title and %o x; %o stays when x is "". */
  String msg(String fmt, String x) {
    // A null title is replaced by empty text.
    String s = fmt.replace("%L", String.valueOf(row + 1)).replace("%T", colName == null ? "" : colName);
    return x == null || x.isEmpty() ? s : s.replace("%o", x);
  }

  /** A title without its HTML: "<html>Novo<br>Produto</html>" gives "Novo Produto". */
  static String strip(String s) {
    // <br> in any case becomes a space first so words stay apart. Then every other tag is removed.
    return s == null ? null : s.replaceAll("(?i)<br>", " ").replaceAll("<[^>]*>", "").trim();
  }
}
