package fme;

import java.util.Vector;

abstract class CBRegisto extends XMLDataHandler {
  boolean started = false;
  Vector<CHCampo> Campos = new Vector<CHCampo>();

  public String getPagina() { return null; }
  void on_update(String tag) { }
  String on_xml(String tag) { return ""; }
  String on_xml_d(String tag, CTabela t) { return ""; }
  CHCampo getByName(String name) { return null; }
  void extract() { }
  void clear() { }
}
