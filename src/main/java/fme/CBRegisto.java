package fme;

import java.util.Vector;

/**
 * A record: the fields of one part of a page, kept in Campos, written and read as XML under tag.
 */
abstract class CBRegisto extends XMLDataHandler {
  boolean started = false;
  Vector<CHCampo> Campos = new Vector<CHCampo>();

  /** The tag of the page the record's fields are on. */
  public String getPagina() { return null; }

  /** Called when the user changes the field tag, and for each field read from a file. */
  void on_update(String tag) { }

  /** Text that replaces the field's element in the XML; "" writes the plain element. */
  String on_xml(String tag) { return ""; }

  /** The field's element with the other column of t as attribute d: a code gets its description, a description its code. */
  String on_xml_d(String tag, CTabela t) {
    String v = getByName(tag).v;
    // An empty value gets an empty d without any lookup.
    String d = v.length() == 0 ? "" : t.lookup(t.cCol, v, t.dCol);
    // Only when v is not found as a code is it looked up as a description.
    if (d.length() == 0 && v.length() > 0) d = t.lookup(t.dCol, v, t.cCol);
    return "<" + tag + " d=\"" + XMLParser.esc(d) + "\">" + XMLParser.esc(v) + "</" + tag + ">\n";
  }

  /** The first field named name, or null. */
  CHCampo getByName(String name) {
    for (CHCampo c : Campos)
      if (c.tag.equals(name)) return c;
    return null;
  }

  void extract() {
    for (CHCampo c : Campos) c.extract();
  }

  void clear() {
    for (CHCampo c : Campos) c.clear();
  }

  /** One element per field name (a name bound twice is written once). */
  public String xmlPrint() {
    String xml = "\n";
    Vector<String> feitos = new Vector<String>();
    for (CHCampo c : Campos) {
      // A tag bound to two fields is written once, with the first field's value, the one getByName
      // returns.
      if (feitos.contains(c.tag)) continue;
      feitos.add(c.tag);
      String s = on_xml(c.tag);
      xml += s.length() > 0 ? s : "<" + c.tag + ">" + XMLParser.esc(c.v) + "</" + c.tag + ">\n";
    }
    return xml;
  }

  public void xmlValue(String path, String tag, String v) {
    CHCampo c = getByName(tag);
    // Elements with no field of that tag, such as the record's own element, are ignored.
    if (c == null) return;
    c.setStringValue(v);
    on_update(tag);
  }
}
