/*
 * Builds the main window from the pages listed in cfg-param1.xml. Each page class is created by
 * reflection and put in its own null-layout holder panel. The static Load vector and
 * Paginas.actual are shared with the rest of the program as the list of pages and the page shown.
 * A click on a caption runs select_page, which puts that page's holder into the scroll pane. Menu
 * and toolbar actions work on Paginas.actual or on every page of Load. File actions go through
 * fmeMain's temp folder: guarda_cand writes the entrada XML there, on_abrir replaces it from an
 * archive and reloads CBData, and on_guardar zips it out.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Main window: the page captions at the left (a click selects), the page shown in a scroll pane
 * at its preferred size, a page toolbar above it, and the menus Ficheiro and Pedido.
 */
class fmeFrame extends JFrame {
  private static final long serialVersionUID = 1L;
  /**
   * Static, so any class can reach the pages without a frame reference; fmePaginas.find searches
   * Load, so a page is found by tag only once it has been added there.
   */
  static fmePaginas Paginas = new fmePaginas();
  static Vector<fmePagina> Load = new Vector<fmePagina>();
  /**
   * Set to "toolbar" only while a page-level toolbar action runs; every such action puts "menu"
   * back in a finally block.
   */
  static String contexto = "menu";
  static Font letra = new Font("Dialog", Font.PLAIN, 10);
  static Font letra_bold = new Font("Dialog", Font.BOLD, 10);
  static Font letra_pequena = new Font("Dialog", Font.PLAIN, 8);
  static Font letra_grande = new Font("Dialog", Font.BOLD, 14);
  static Font letra_titulo = new Font("Dialog", Font.BOLD, 11);
  static Font letra_pagina = new Font("Dialog", Font.BOLD, 16);
  static Border bordo_indentado = BorderFactory.createLoweredBevelBorder();
  static Border bordo_vazio = BorderFactory.createEmptyBorder();
  static Border bordo_gravado = BorderFactory.createEtchedBorder();
  static Border bordo_simples = BorderFactory.createLineBorder(java.awt.Color.black);

  private JList<String> jList_Paginas = null;
  private JScrollPane jScrollPane_Pagina = null;
  /**
   * Kept parallel to Load: holders element i wraps the frame of Load element i, and select_page
   * relies on that shared index.
   */
  private Vector<JPanel> holders = new Vector<JPanel>();

  /** Reads cfg-param1.xml and builds every listed page; CBData is created afterwards. */
  fmeFrame() throws Exception {
    super("Formulário de Pedido de Apoio");
    Vector<fmePagina> paginas = CParseConfig.parse("cfg-param1.xml");
    for (fmePagina p : paginas) {
      // p.classe must name a DefaultFrame in package fme with a no-argument constructor; any
      // failure here throws out of the constructor, so no window is built.
      p.frame = (DefaultFrame) Class.forName("fme." + p.classe).getDeclaredConstructor().newInstance();
      ((BasicInternalFrameUI) p.frame.getUI()).setNorthPane(null);
      p.frame.setVisible(true);
      JPanel holder = new JPanel();
      // With a null layout the page keeps the bounds select_page gives it, its preferred size,
      // instead of being stretched to the viewport.
      holder.setLayout(null);
      holder.add(p.frame);
      holders.addElement(holder);
      // The page is added to Load before set_params, so a lookup through Paginas during set_params
      // finds this page and earlier ones, but not later ones.
      Load.addElement(p);
      p.frame.set_params(p.tag, p.params);
    }
    Vector<String> captions = new Vector<String>();
    for (fmePagina p : Load) captions.addElement(p.caption);
    jList_Paginas = new JList<String>(captions);
    jList_Paginas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jList_Paginas.setFont(letra_bold);
    jList_Paginas.addListSelectionListener(e -> {
      // Only the final event of a selection change is acted on, so a mouse drag over the list does
      // not switch pages on every intermediate event.
      if (!e.getValueIsAdjusting()) select_page(jList_Paginas.getSelectedIndex());
    });
    jScrollPane_Pagina = new JScrollPane();
    jScrollPane_Pagina.getVerticalScrollBar().setUnitIncrement(16);

    JToolBar tb = new JToolBar();
    tb.setFloatable(false);
    tb.add(botao("Limpar página", () -> {
      contexto = "toolbar";
      // The finally resets contexto even when clear_page throws, so later menu actions do not run
      // in the toolbar context.
      try { ((Pagina_Base) Paginas.actual.frame).clear_page(); } finally { contexto = "menu"; }
    }));
    tb.add(botao("Validar página", () -> validar_pagina()));
    tb.add(botao("Imprimir página", () -> imprimir_pagina()));
    JPanel centro = new JPanel(new BorderLayout());
    centro.add(tb, BorderLayout.NORTH);
    centro.add(jScrollPane_Pagina, BorderLayout.CENTER);
    JPanel content = new JPanel(new BorderLayout());
    content.add(new JScrollPane(jList_Paginas), BorderLayout.WEST);
    content.add(centro, BorderLayout.CENTER);
    setContentPane(content);

    JMenuBar mb = new JMenuBar();
    JMenu m = new JMenu("Ficheiro");
    m.add(item("Novo", () -> on_novo()));
    m.add(item("Abrir...", () -> on_abrir()));
    m.add(item("Guardar...", () -> on_guardar()));
    m.addSeparator();
    m.add(item("Sair", () -> on_sair()));
    mb.add(m);
    m = new JMenu("Pedido");
    m.add(item("Validar", () -> validar_tudo()));
    m.add(item("Imprimir", () -> imprimir_tudo()));
    mb.add(m);
    setJMenuBar(mb);

    // The close box is routed through on_sair, so unsaved changes get the same question as the
    // Sair menu item.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) { on_sair(); }
    });
    setSize(1040, 760);
    setLocationRelativeTo(null);
  }

  private static JMenuItem item(String texto, Runnable r) {
    JMenuItem i = new JMenuItem(texto);
    i.addActionListener(e -> r.run());
    return i;
  }

  private static JButton botao(String texto, Runnable r) {
    JButton b = new JButton(texto);
    // A non-focusable button leaves the keyboard focus in the field being edited when it is
    // clicked.
    b.setFocusable(false);
    b.addActionListener(e -> r.run());
    return b;
  }

  void on_sair() {
    // System.exit also runs the shutdown hook from fmeMain, which deletes the temp folder.
    if (confirma_perda()) System.exit(0);
  }

  // File actions (persistence): guarda_cand, on_novo, on_abrir, on_guardar, confirma_perda.
  /**
   * Writes the whole form to the temp folder as entrada.xml and makes sure fmeMain.arquivo lists
   * it. extrair first pulls what the widgets show into the fields (not needed right after a load).
   */
  static void guarda_cand(boolean extrair) throws Exception {
    // A field still being typed into (a menu takes no focus) is taken first.
    if (CHCampo_InputVerifier.editing != null) CHCampo_InputVerifier.valida(CHCampo_InputVerifier.editing);
    if (extrair) CBData.extract();
    // The Candidat entry is added only when it is missing, so repeated saves keep one entry for
    // entrada.
    if (Candidat.find(fmeMain.arquivo, fmeMain.entrada) == null) fmeMain.arquivo.addElement(new Candidat(fmeMain.entrada));
    // With entrada "candidatura", this writes candidatura.xml inside fmeMain.TempFolder.
    CBData.xml_parser.write(fmeMain.tempFile(fmeMain.entrada + ".xml"));
  }

  void on_novo() {
    if (!confirma_perda()) return;
    CBData.clear();
    select_page(0);
  }

  /**
   * Unzips the chosen archive into a private folder, moves its candidatura_isolada.xml (and
   * folder) into the temp folder under entrada, and loads it, as the group's import does.
   */
  void on_abrir() {
    if (!confirma_perda()) return;
    JFileChooser fc = new JFileChooser(new File("."));
    fc.setDialogTitle("Abrir pedido de apoio");
    fc.setFileFilter(new OneFileFilter());
    if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
    File temp = null;
    try {
      File source = fc.getSelectedFile();
      if (!source.exists()) {
        JOptionPane.showMessageDialog(this, "O ficheiro " + source.getName() + " não existe.");
        return;
      }
      // Every return below, taken after this point, still runs the finally that deletes this
      // folder.
      temp = Files.createTempDirectory("fmt").toFile();
      XMLParser.unzip(source, temp);
      File xml = new File(temp, "candidatura_isolada.xml");
      if (!xml.exists()) {
        JOptionPane.showMessageDialog(this, "Formato desconhecido.");
        return;
      }
      Vector arquivo = new Vector();
      XMLParser.check_in(arquivo, temp, new String[]{"candidatura_isolada"});
      // If no entry named candidatura_isolada is found, cand is null and the next line throws. The
      // catch below reports that as an error.
      Candidat cand = Candidat.find(arquivo, "candidatura_isolada");
      // Renamed to the current entrada so that it takes the place of the form's existing entry in
      // fmeMain.arquivo.
      cand.entrada = fmeMain.entrada;
      fmeMain.arquivo.remove(Candidat.find(fmeMain.arquivo, fmeMain.entrada));
      fmeMain.arquivo.addElement(cand);
      // The old entrada folder is removed first, so files of the previous pedido are not left
      // mixed with the opened one.
      FileUtil.delete(fmeMain.tempFile(fmeMain.entrada));
      FileUtil.copy(xml, fmeMain.tempFile(fmeMain.entrada + ".xml"));
      File folder = new File(temp, "candidatura_isolada");
      if (folder.exists()) FileUtil.copy(folder, fmeMain.tempFile(fmeMain.entrada));

      // CBData is emptied and reloaded from the copied temp files, between before_open and
      // after_open. Then the page recorded in CBData.pagina is shown.
      CBData.before_open();
      CBData.clear();
      CBData.xml_parser.loadFromTemp(fmeMain.entrada);
      CBData.after_open();
      select_page(CBData.pagina);
    } catch (Exception e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(this, "Erro '" + e.getMessage() + "' ao abrir o pedido de apoio.");
    } finally {
      // A failure to delete the scratch folder is ignored, so it cannot replace the message about
      // the open itself.
      try { if (temp != null) FileUtil.delete(temp); } catch (Exception e) { }
    }
  }

  /**
   * Writes the form with guarda_cand and zips it into the chosen file, in the archive layout of
   * the group's export (candidatura_isolada.xml, its folder and the Candidat list).
   */
  void on_guardar() {
    JFileChooser fc = new JFileChooser(new File("."));
    fc.setDialogTitle("Guardar pedido de apoio");
    fc.setFileFilter(new OneFileFilter());
    if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return;
    File target = fc.getSelectedFile();
    // The extension is appended when it is missing: "pedido" becomes "pedido." plus
    // CBData.extensao.
    if (!target.getName().endsWith("." + CBData.extensao)) target = new File(target.getPath() + "." + CBData.extensao);
    if (target.exists()) {
      Object[] yes_no = {"   Sim   ", "   Não   "};
      // "Não" is the default button, and closing the dialog returns CLOSED_OPTION, so anything but
      // Sim cancels the save.
      if (JOptionPane.showOptionDialog(this, "Já existe um ficheiro com esse nome.\nDeseja sobrepôr?", "Guardar",
          JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, yes_no, yes_no[1]) != JOptionPane.YES_OPTION) return;
    }
    File temp = null;
    try {
      guarda_cand(true);
      temp = Files.createTempDirectory("fmt").toFile();
      FileUtil.copy(fmeMain.tempFile(fmeMain.entrada + ".xml"), new File(temp, "candidatura_isolada.xml"));
      File folder = fmeMain.tempFile(fmeMain.entrada);
      if (folder.exists()) FileUtil.copy(folder, new File(temp, "candidatura_isolada"));
      // The archive lists only the current entry, under the name candidatura_isolada given by the
      // copies above.
      Vector arquivo = new Vector();
      arquivo.addElement(Candidat.find(fmeMain.arquivo, fmeMain.entrada));
      XMLParser.check_out(temp, arquivo);
      XMLParser.zip(temp, target);
      // Reached only after the zip succeeded; on an exception, dirty stays set and confirma_perda
      // keeps warning.
      CBData.resetDirty();
    } catch (Exception e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(this, "Erro '" + e.getMessage() + "' ao guardar o pedido de apoio.");
    } finally {
      try { if (temp != null) FileUtil.delete(temp); } catch (Exception e) { }
    }
  }

  /** True when nothing unsaved would be lost, or the user agrees to lose it. */
  boolean confirma_perda() {
    if (!CBData.dirty) return true;
    Object[] yes_no = {"   Sim   ", "   Não   "};
    // Closing the dialog instead of answering counts as Não.
    return JOptionPane.showOptionDialog(this, "Existem alterações que não foram guardadas.\nDeseja continuar e perdê-las?",
        "Confirmação", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, yes_no, yes_no[1]) == JOptionPane.YES_OPTION;
  }

  // Validation and printing actions.
  void validar_tudo() {
    contexto = "menu";
    CHValid_Grp g = CHValid_Grp.validar(Load);
    // Only this whole-form check sets CBData.valid; validar_pagina shows errors without changing
    // it.
    CBData.valid = !g.tem_erros();
    g.mostrar(this);
  }

  void validar_pagina() {
    if (Paginas.actual == null) return;
    contexto = "toolbar";
    try {
      Vector<fmePagina> v = new Vector<fmePagina>();
      v.add(Paginas.actual);
      CHValid_Grp.validar(v).mostrar(this);
    } finally {
      contexto = "menu";
    }
  }

  void imprimir_tudo() {
    contexto = "menu";
    // When escolher returns false, nothing is printed.
    if (!CHPrint.escolher()) return;
    fmePagina actual = Paginas.actual;
    try {
      for (fmePagina p : Load) {
        if (CHPrint.falhou) break;
        // Each page is made actual while it prints. The finally restores the page that was shown,
        // even if a print throws. The loop stops before the next page once CHPrint.falhou is set.
        Paginas.actual = p;
        ((Pagina_Base) p.frame).print_page();
      }
    } finally {
      Paginas.actual = actual;
    }
  }

  void imprimir_pagina() {
    // The printer choice comes before contexto changes, so a cancelled choice leaves contexto
    // untouched.
    if (Paginas.actual == null || !CHPrint.escolher()) return;
    contexto = "toolbar";
    try {
      ((Pagina_Base) Paginas.actual.frame).print_page();
    } finally {
      contexto = "menu";
    }
  }

  /**
   * Re-reads the given configuration resources that exist (missing ones are skipped), re-applies
   * the hconfig keys and hands each listed page's params to that page. Pages are not rebuilt.
   */
  void reconfig(String[] cfgFiles) {
    for (String f : cfgFiles) {
      try {
        Vector<fmePagina> paginas = CParseConfig.parse(f);
        // A file that parses to null is skipped. Only pages already in Load get new params, so a
        // tag missing from Load is ignored.
        if (paginas == null) continue;
        for (fmePagina n : paginas) {
          fmePagina p = Paginas.find(n.tag);
          if (p == null) continue;
          // A shallow copy, so the page's map is not the parser's own map.
          p.params = new HashMap<String, String>(n.params);
          p.frame.set_params(p.tag, p.params);
        }
      } catch (Exception e) {
        // An error in one file is printed, and the remaining files are still read.
        e.printStackTrace();
      }
    }
    // Runs once, after every file has been handled.
    CBData.hconfig();
  }

  void select_page(String tag) {
    fmePagina p = Paginas.find(tag);
    // An unknown tag does nothing.
    if (p != null) select_page(Load.indexOf(p));
  }

  /** Shows page index at its current preferred size and marks it in the list. */
  void select_page(int index) {
    // Out-of-range indexes are ignored, such as the -1 from getSelectedIndex when the list has no
    // selection.
    if (index < 0 || index >= Load.size()) return;
    fmePagina p = Load.elementAt(index);
    Paginas.actual = p;
    // The preferred size is read on every call, so a page whose content grew since it was last
    // shown gets the new size. The holder's preferred size drives the scroll bars.
    Dimension d = p.frame.getPreferredSize();
    p.frame.setBounds(0, 0, d.width, d.height);
    JPanel holder = holders.elementAt(index);
    holder.setPreferredSize(d);
    if (jScrollPane_Pagina.getViewport().getView() != holder) jScrollPane_Pagina.setViewportView(holder);
    holder.revalidate();
    holder.repaint();
    // setSelectedIndex fires the list listener, which calls select_page again. On that second call
    // the index already matches, so it stops instead of looping.
    if (jList_Paginas.getSelectedIndex() != index) jList_Paginas.setSelectedIndex(index);
  }
}
