package fme;

class CHValid_Msg {
  String tag, msg;
  int row = -1, col = -1;
  CHValid_Msg(String tag, String msg) { this.tag = tag; this.msg = msg; }
  CHValid_Msg(String tag, String msg, int row, int col) { this(tag, msg); this.row = row; this.col = col; }
  CHValid_Msg(TabError e) { this(e, ""); }
  CHValid_Msg(TabError e, String msg) { this(e.colTag, msg, e.row, e.col); }
}
