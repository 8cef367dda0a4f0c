package fme;

import java.awt.Color;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;

/**
 * The declarations of a table (columns: letter, text, scopes, note) on a page panel: per
 * declaration a framed row with "letter)" and the text, and a CHCampo_Opt named prefix_letter with
 * one box per answer column at the right of the box (Sim/Não/NA for 3 columns, Sim/Não for 2).
 * Only the declarations whose scopes match CBData.no_ambito are shown.
 */
class ElegList {
  static final String[] VALORES = { "S", "N", "NA" };

  String notas = "";
  int height, n_notas;

  CTabela t;
  int left, width, oneWidth, n;
  Vector<JLabel> frames = new Vector<JLabel>(), letras = new Vector<JLabel>(), textos = new Vector<JLabel>();
  Vector<CHCampo_Opt> opts = new Vector<CHCampo_Opt>();

  ElegList(CBRegisto owner, CTabela t, JPanel p, int top, String prefix, int left, int width, int allWidth, int oneWidth) {
    this.t = t;
    this.left = left;
    this.width = width;
    this.oneWidth = oneWidth;
    // Example: allWidth 150 and oneWidth 50 give 3 answer columns; 100 gives 2. A result above 3
    // makes the arraycopy below throw.
    n = Math.round((float) allWidth / oneWidth);
    String[] values = new String[n];
    System.arraycopy(VALORES, 0, values, 0, n);
    for (String[] d : t.data_table) {
      ButtonGroup g = new ButtonGroup();
      CHCampo_Opt opt = new CHCampo_Opt(prefix + "_" + d[0], values, owner);
      for (int i = 0; i < n; i++) {
        JCheckBox c = new JCheckBox();
        c.setHorizontalAlignment(SwingConstants.CENTER);
        c.setOpaque(false);
        g.add(c);
        opt.addComponent(c);
        // Index 0 puts the boxes above the frame label added later.
        p.add(c, 0);
      }
      // An extra box in the group that is never added to the panel; selecting it leaves none of
      // the visible boxes ticked.
      opt.dummy = new JCheckBox();
      g.add(opt.dummy);
      owner.Campos.add(opt);
      opts.add(opt);

      JLabel l = new JLabel("<html>" + d[0] + ")</html>");
      l.setVerticalAlignment(SwingConstants.TOP);
      l.setFont(fmeFrame.letra_bold);
      letras.add(l);
      p.add(l);
      l = new JLabel();
      l.setVerticalAlignment(SwingConstants.TOP);
      l.setFont(fmeFrame.letra);
      textos.add(l);
      p.add(l);
      l = new JLabel();
      l.setBorder(BorderFactory.createLineBorder(Color.black, 1));
      frames.add(l);
      p.add(l);
    }
    refresh(top);
  }

  /** Lays the rows in scope out from top down; the others are hidden. */
  void refresh(int top) {
    // Neighbouring boxes overlap by one pixel. Example: left 10, width 620, n 3, oneWidth 50 gives
    // x_opts 630 - 147 - 1 = 482.
    int y = top, x_opts = left + width - n * (oneWidth - 1) - 1;
    notas = "";
    n_notas = 0;
    for (int i = 0; i < t.data_table.size(); i++) {
      String[] d = t.data_table.elementAt(i);
      boolean v = CBData.no_ambito(d[2]);
      JLabel texto = textos.elementAt(i);
      String nota = d.length > 3 ? d[3] : "";
      if (v && nota.length() > 0) {
        n_notas++;
        notas += "(" + n_notas + ") " + nota + "<br>";
      }
      texto.setText("<html>" + d[1] + (v && nota.length() > 0 ? " <sup>(" + n_notas + ")</sup>" : "") + "</html>");
      // The text starts at left + 26 and ends 7 px before the answer boxes.
      int h = Math.max(24, altura(texto, x_opts - left - 33) + 8);
      frames.elementAt(i).setBounds(left, y, width, h);
      letras.elementAt(i).setBounds(left + 6, y + 4, 20, 16);
      texto.setBounds(left + 26, y + 4, x_opts - left - 33, h - 8);
      CHCampo_Opt opt = opts.elementAt(i);
      for (int k = 0; k < n; k++)
        opt.jcomps.elementAt(k).setBounds(x_opts + k * (oneWidth - 1) + 1, y + 1, oneWidth - 3, h - 2);
      frames.elementAt(i).setVisible(v);
      letras.elementAt(i).setVisible(v);
      texto.setVisible(v);
      for (JCheckBox c : opt.jcomps) c.setVisible(v);
      // The h - 1 step lets neighbouring frames share one border line.
      if (v) y += h - 1;
    }
    height = y - top + 1;
  }

  /** Height of an HTML label's text wrapped to width w. */
  static int altura(JLabel l, int w) {
    // The view exists only when the label's text is HTML; plain text falls back on the preferred
    // height.
    View v = (View) l.getClientProperty(BasicHTML.propertyKey);
    if (v == null) return l.getPreferredSize().height;
    // Setting width w with height 0 makes the view wrap at w before its height is read.
    v.setSize(w, 0);
    return (int) Math.ceil(v.getPreferredSpan(View.Y_AXIS));
  }
}
