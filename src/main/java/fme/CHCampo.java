package fme;

abstract class CHCampo {
  String tag;
  String v = "";
  CBRegisto owner;

  boolean isEmpty() { return v == null || v.length() == 0; }
  String getStringValue() { return v; }
  void setStringValue(String s) { v = s; }
  void vldOnline() throws Exception { }
  double valueAsDouble() { return _lib.to_double(v); }
  void cancel_editing() { }
}
