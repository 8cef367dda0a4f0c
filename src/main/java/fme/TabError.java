package fme;

class TabError {
  int row, col;
  char kind;
  String colTag, colName;
  TabError(int row, int col, char kind, String colTag, String colName) { this.row = row; this.col = col; this.kind = kind; this.colTag = colTag; this.colName = colName; }
  TabError(int row, int col, String label) { this.row = row; this.col = col; this.colName = label; }
  String msg(String fmt, String x) { return fmt; }
}
