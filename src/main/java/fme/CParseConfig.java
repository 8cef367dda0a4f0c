package fme;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads a configuration resource (e.g. cfg-param1.xml): every top-level element other than
 * <pagina> is a key of hconfig; every <pagina tag classe caption> lists a page, its child elements
 * being the page's params.
 */
class CParseConfig {
  /**
   * Shared by every parse call: a key that is read again takes the later value.
   */
  static Map<String, String> hconfig = new HashMap<String, String>();

  /** Parses the resource fme/name into hconfig and returns its pages, or null when it is absent. */
  static Vector<fmePagina> parse(String name) throws Exception {
    InputStream in = fmeFrame.class.getResourceAsStream(name);
    // A missing resource leaves hconfig unchanged.
    if (in == null) return null;
    Vector<fmePagina> paginas = new Vector<fmePagina>();
    try {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
      NodeList nl = root.getChildNodes();
      for (int i = 0; i < nl.getLength(); i++) {
        // Skips the whitespace text and comment nodes between elements.
        if (nl.item(i).getNodeType() != Node.ELEMENT_NODE) continue;
        Element e = (Element) nl.item(i);
        if (!e.getTagName().equals("pagina")) {
          hconfig.put(e.getTagName(), e.getTextContent().trim());
          continue;
        }
        fmePagina p = new fmePagina();
        // A missing attribute is read as "", following DOM getAttribute.
        p.tag = e.getAttribute("tag");
        p.classe = e.getAttribute("classe");
        p.caption = e.getAttribute("caption");
        NodeList pl = e.getChildNodes();
        for (int j = 0; j < pl.getLength(); j++)
          if (pl.item(j).getNodeType() == Node.ELEMENT_NODE)
            p.params.put(((Element) pl.item(j)).getTagName(), pl.item(j).getTextContent().trim());
        paginas.addElement(p);
      }
    } finally {
      // The stream is closed even when parsing fails.
      in.close();
    }
    return paginas;
  }
}
