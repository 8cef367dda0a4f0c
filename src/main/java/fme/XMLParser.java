package fme;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Writes the whole form as one XML file and reads it back with SAX. Each element start asks the
 * current handler for a nested one (getHandler); top-level elements go to the CBData record with
 * that tag, the Header to CBData itself and anything else to a handler that ignores it.
 */
class XMLParser extends DefaultHandler {
  /** Name of the Candidat list that check_out writes into an archive folder. */
  static final String LISTA = "arquivo.txt";

  XMLDataHandler root;
  XMLParser(XMLDataHandler root) { this.root = root; }

  /**
   * Records in the order they are written and so read back: RegimeIva and Operacao1R (the dates)
   * come before Organizacao, whose partner rows the year and IVA layouts would otherwise empty.
   */
  static XMLDataHandler[] registos() {
    return new XMLDataHandler[] { CBData.Params, CBData.Grupo, CBData.PromCae, CBData.DadosGerais,
        CBData.Promotor, CBData.RegimeIva, CBData.Promotor2, CBData.RQualidade1, CBData.CaractObjectiva,
        CBData.CaractObjectivaR, CBData.Calendarizacao, CBData.Estrutura_Financ, CBData.Historico,
        CBData.ElegProm1, CBData.ElegProm2, CBData.Operacao1R, CBData.Operacao2R, CBData.Organizacao,
        CBData.Normas, CBData.RegQualidade, CBData.CurricTec, CBData.Doc1 };
  }

  /**
   * Only started records and tables are written, and only those take elements on reading. Any
   * other handler counts as not started.
   */
  static boolean started(XMLDataHandler h) {
    if (h instanceof CBRegisto) return ((CBRegisto) h).started;
    return h instanceof CBTabela && ((CBTabela) h).started;
  }

  static String esc(String s) {
    if (s == null) return "";
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  void write(File f) throws Exception {
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    // The root's own content is written directly inside the root element, before the records.
    xml.append("<" + root.tag + ">").append(root.xmlPrint());
    for (XMLDataHandler h : registos())
      if (started(h)) xml.append("<" + h.tag + ">\n").append(h.xmlPrint()).append("</" + h.tag + ">\n");
    xml.append("</" + root.tag + ">\n");
    // The bytes are UTF-8 to match the declaration.
    Files.write(f.toPath(), xml.toString().getBytes(StandardCharsets.UTF_8));
  }

  /** The callers (Abrir, the group's import and edit) bracket this with before_open/after_open. */
  void loadFromTemp(String entrada) {
    File f = fmeMain.tempFile(entrada + ".xml");
    // A missing file is ignored with no message.
    if (!f.exists()) return;
    try {
      parse(f);
    } catch (Exception e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(fmeMain.frame, "Erro '" + e.getMessage() + "' ao ler " + f.getName() + ".");
    }
  }

  // SAX state: the handler of each open element, the path, the text of the last element and
  // whether it has had no child element yet.
  Vector<XMLDataHandler> pilha = new Vector<XMLDataHandler>();
  String path = "";
  StringBuilder texto = new StringBuilder();
  boolean folha;

  void parse(File f) throws Exception {
    // State is reset so the same parser can read again.
    pilha.clear();
    path = "";
    SAXParserFactory.newInstance().newSAXParser().parse(f, this);
  }

  @Override
  public void startElement(String uri, String local, String name, Attributes atts) {
    path += "/" + name;
    XMLDataHandler h;
    // Depth 0 is the document element. A Header at depth 1 also goes to root.
    if (pilha.isEmpty() || (pilha.size() == 1 && name.equals("Header"))) {
      h = root;
    } else if (pilha.size() == 1) {
      // An unknown or not-started top element gets a throwaway handler, so its whole subtree is
      // read and dropped.
      h = new XMLDataHandler();
      for (XMLDataHandler r : registos())
        if (started(r) && name.equals(r.tag)) { h = r; break; }
    } else {
      h = pilha.lastElement().getHandler(path);
      // A handler with no nested handler keeps receiving its descendants' values, each with its
      // full path.
      if (h == null) h = pilha.lastElement();
    }
    pilha.addElement(h);
    texto.setLength(0);
    // folha stays true until a child starts. endElement clears it, so a parent with children never
    // gets xmlValue.
    folha = true;
    h.xmlBegin(path);
  }

  @Override
  public void characters(char[] ch, int start, int length) {
    texto.append(ch, start, length);
  }

  @Override
  public void endElement(String uri, String local, String name) {
    XMLDataHandler h = pilha.remove(pilha.size() - 1);
    if (folha) h.xmlValue(path, name, texto.toString());
    h.xmlEnd(path);
    folha = false;
    // This drops "/name" from the path, so "/a/b" becomes "/a".
    path = path.substring(0, path.length() - name.length() - 1);
  }

  /** Packs every file and folder under dir into archive, with paths relative to dir. */
  static void zip(File dir, File archive) throws Exception {
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
      // Top entries have no prefix, so the paths inside the archive are relative to dir.
      zip(dir, "", out);
    }
  }

  static void zip(File dir, String prefix, ZipOutputStream out) throws Exception {
    for (File f : dir.listFiles()) {
      String name = prefix + f.getName();
      if (f.isDirectory()) {
        // Folder entries end in "/", so empty folders are kept.
        out.putNextEntry(new ZipEntry(name + "/"));
        out.closeEntry();
        zip(f, name + "/", out);
      } else {
        out.putNextEntry(new ZipEntry(name));
        Files.copy(f.toPath(), out);
        out.closeEntry();
      }
    }
  }

  static void unzip(File archive, File destDir) throws Exception {
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(archive))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        File f = new File(destDir, e.getName());
        if (e.isDirectory()) {
          f.mkdirs();
          continue;
        }
        // Parent folders are created because an entry may come before its folder's entry.
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
          in.transferTo(out);
        }
      }
    }
  }

  /**
   * Writes the list of forms into dir: one line per Candidat, its entrada and then, tab-separated,
   * each GeoDir as its folder name and file names joined by "|".
   */
  static void check_out(File dir, Vector arquivo) throws Exception {
    StringBuilder s = new StringBuilder();
    for (Object o : arquivo) {
      Candidat c = (Candidat) o;
      s.append(c.entrada);
      for (int i = 0; c.pasta != null && i < c.pasta.size(); i++) {
        GeoDir g = (GeoDir) c.pasta.elementAt(i);
        // Each folder is written as its name and then its files, as in "geo|a.shp|a.dbf".
        s.append("\t" + g.nome + "|" + String.join("|", g.ficheiros));
      }
      s.append("\n");
    }
    Files.write(new File(dir, LISTA).toPath(), s.toString().getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Adds a Candidat for each name whose "name.xml" is in dir. Its folders come from the list that
   * check_out wrote (line i for names[i], since the names in the archive replace the saved
   * entradas) or, without a list, from the sub-folders of the folder "name".
   */
  static void check_in(Vector arquivo, File dir, String[] names) throws Exception {
    File lista = new File(dir, LISTA);
    // With no list this is null, and folders come from the sub-folders.
    java.util.List<String> linhas = lista.exists() ? Files.readAllLines(lista.toPath(), StandardCharsets.UTF_8) : null;
    for (int i = 0; i < names.length; i++) {
      // A name is skipped but i still advances, so line i stays paired with names[i].
      if (!new File(dir, names[i] + ".xml").exists()) continue;
      Candidat c = new Candidat(names[i]);
      if (linhas != null && i < linhas.size()) {
        String[] p = linhas.get(i).split("\t");
        // Field 0 is the saved entrada, which is not used.
        for (int j = 1; j < p.length; j++) {
          String[] g = p[j].split("\\|");
          // g[0] is the folder name and the rest are its file names.
          c.pasta.addElement(new GeoDir(g[0], java.util.Arrays.copyOfRange(g, 1, g.length)));
        }
      } else if (new File(dir, names[i]).isDirectory()) {
        for (File d : new File(dir, names[i]).listFiles())
          if (d.isDirectory()) c.pasta.addElement(new GeoDir(d.getName(), d.list()));
      }
      arquivo.addElement(c);
    }
  }
}
