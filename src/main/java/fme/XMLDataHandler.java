/*
 * Base handler whose callbacks do nothing; XMLParser uses it to skip unknown elements.
 */
package fme;

class XMLDataHandler {
  String tag;

  public String xmlPrint() { return ""; }
  public void xmlBegin(String path) { }
  public void xmlValue(String path, String tag, String v) { }
  public void xmlEnd(String path) { }
  public XMLDataHandler getHandler(String path) { return null; }
}
