/*
 * Holds one model column's XML tag, header title, whether the user may edit and see it, and its
 * optional cell validator.
 */
package fme;

class CHTabColModel {
  String col_tag, col_name;
  boolean editable, displayable;
  CFLib.Validador vld;
  CHTabColModel(String col_tag, String col_name, int tipo, boolean editable, boolean displayable, CFLib.Validador vld) {
    this.col_tag = col_tag; this.col_name = col_name;
    this.editable = editable; this.displayable = displayable; this.vld = vld;
  }
}
