package fme;

/**
 * One validation message, for a field (tag), a table cell (row, col) or a TabError. In the text,
 * %o stands for the required-field note, %L for the row number (row + 1) and, with a TabError,
 * %T for the column title.
 */
class CHValid_Msg {
  static final String OBRIGATORIO = "Campo Obrigatório";
  String msg;

  CHValid_Msg(String tag, String msg) { this(tag, msg, -1, -1); }

  /**
   * Only the text is kept; %L is replaced only when row is 0 or more, so field messages keep it as
   * written.
   */
  CHValid_Msg(String tag, String msg, int row, int col) { this.msg = texto(msg, row); }

  CHValid_Msg(TabError e) { this(e, "Linha %L: %T - %o"); }

  // TabError.msg puts in the row number and the column title.
  CHValid_Msg(TabError e, String msg) { this("", e.msg(msg, ""), e.row, e.col); }

  private static String texto(String s, int row) {
    if (s == null) s = "";
    s = s.replace("%o", OBRIGATORIO);
    // For example, row 0 gives "Linha 1".
    return row < 0 ? s : s.replace("%L", String.valueOf(row + 1));
  }

  public String toString() { return msg; }
}
