package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.util.List;
import java.util.Vector;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** A titled group of validation messages and subgroups: a page, a record or a table. */
class CHValid_Grp {
  String titulo;
  Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();
  Vector<CHValid_Grp> grps = new Vector<CHValid_Grp>();

  CHValid_Grp(String caption) { titulo = caption; }
  CHValid_Grp(XMLDataHandler o, String title) { titulo = title; }

  void add_msg(CHValid_Msg m) { msgs.add(m); }

  // Some validar(null) hooks hand back no group at all.
  void add_grp(CHValid_Grp g) { if (g != null) grps.add(g); }

  /** True when this group or any subgroup holds a message. */
  boolean tem_erros() {
    if (!msgs.isEmpty()) return true;
    for (CHValid_Grp g : grps)
      if (g.tem_erros()) return true;
    return false;
  }

  /** The group as indented lines (two spaces a level), groups without messages left out. */
  Vector<String> linhas() {
    Vector<String> v = new Vector<String>();
    linhas(v, "");
    return v;
  }

  private void linhas(Vector<String> v, String ind) {
    // Stops at groups with no message anywhere below them, so empty pages and records print no
    // title line.
    if (!tem_erros()) return;
    v.add(ind + titulo);
    for (CHValid_Msg m : msgs) v.add(ind + "  - " + m.msg);
    for (CHValid_Grp g : grps) g.linhas(v, ind + "  ");
  }

  /**
   * Runs validar_pg() of the given pages, in order, with each one as the page shown (so its
   * captions are right), and collects their groups under one group.
   */
  static CHValid_Grp validar(List<fmePagina> pags) {
    CHValid_Grp tudo = new CHValid_Grp("Validação");
    // The page shown is put back in the finally block, even when a validar_pg throws.
    fmePagina actual = fmeFrame.Paginas.actual;
    try {
      for (fmePagina p : pags) {
        fmeFrame.Paginas.actual = p;
        // Each page's frame must implement Pagina_Base, or the cast throws and the remaining pages
        // are not validated.
        tudo.add_grp(((Pagina_Base) p.frame).validar_pg());
      }
    } finally {
      fmeFrame.Paginas.actual = actual;
    }
    return tudo;
  }

  /** Shows the messages grouped by page and record, or that none were found. */
  void mostrar(Component parent) {
    if (!tem_erros()) {
      JOptionPane.showMessageDialog(parent, "Não foram encontrados erros.", "Validação",
          JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    // The top group only gathers the pages, so its own line is left out.
    Vector<String> v = new Vector<String>();
    for (CHValid_Grp g : grps) v.addAll(g.linhas());
    JTextArea t = new JTextArea(String.join("\n", v));
    t.setEditable(false);
    t.setFont(fmeFrame.letra);
    // Starts the view at the first line of the list.
    t.setCaretPosition(0);
    JScrollPane sp = new JScrollPane(t);
    // A fixed size, so a long list scrolls inside the dialog instead of making it grow.
    sp.setPreferredSize(new Dimension(640, 400));
    JOptionPane.showMessageDialog(parent, sp, "Validação - erros encontrados",
        JOptionPane.WARNING_MESSAGE);
  }
}
