package fme;

import java.awt.SystemColor;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The documents of a table (columns: number, text, scopes, note) on a page panel: per document a
 * framed row with "number." and the text, and a check box in the column of width colWidth at the
 * right, bound to the CHCampo_Opt "doc_<number>" (value "1" when ticked). Only the documents whose
 * scopes share a letter with the ambito given to refresh are shown.
 */
class DocList {
  String notas = "";
  int height, n_notas;

  CTabela t;
  int left, width, colWidth;
  Vector<JLabel> frames = new Vector<JLabel>(), textos = new Vector<JLabel>();
  Vector<JCheckBox> boxes = new Vector<JCheckBox>();

  DocList(CBRegisto owner, CTabela t, JPanel p, int top, int left, int width, int colWidth) {
    this.t = t;
    this.left = left;
    this.width = width;
    this.colWidth = colWidth;
    for (String[] d : t.data_table) {
      // The field is named from column 0; a document number that appears twice gives two fields
      // with the same name.
      CHCampo_Opt opt = new CHCampo_Opt("doc_" + d[0], new String[] { "1" }, owner);
      JCheckBox c = new JCheckBox();
      c.setHorizontalAlignment(SwingConstants.CENTER);
      c.setOpaque(false);
      opt.addComponent(c);
      owner.Campos.add(opt);
      boxes.add(c);
      // Index 0 puts the box above the frame label added later, since Swing paints lower indexes
      // on top.
      p.add(c, 0);
      JLabel l = new JLabel();
      l.setVerticalAlignment(SwingConstants.TOP);
      l.setFont(fmeFrame.letra);
      textos.add(l);
      p.add(l);
      l = new JLabel();
      l.setBorder(BorderFactory.createLineBorder(SystemColor.inactiveCaption, 1));
      frames.add(l);
      p.add(l);
    }
    // The first layout uses the current CBData.ambito.
    refresh(CBData.ambito, top);
  }

  /** Lays the documents of ambito out from top down; the others are hidden. */
  void refresh(String ambito, int top) {
    // Example: left 10, width 620, colWidth 60 gives col 570 and w 546. The text starts at left +
    // 6, so 8 px remain before the box column.
    int y = top, col = left + width - colWidth, w = col - left - 14;
    notas = "";
    n_notas = 0;
    for (int i = 0; i < t.data_table.size(); i++) {
      String[] d = t.data_table.elementAt(i);
      boolean v = false;
      // A row is shown when any of its scope letters is in ambito; a row with empty scopes is
      // never shown.
      for (char a : d[2].toCharArray()) v |= ambito.indexOf(a) >= 0;
      String nota = d.length > 3 ? d[3] : "";
      if (v && nota.length() > 0) {
        // Notes are numbered over the shown rows only, so the numbers change with ambito.
        n_notas++;
        notas += "(" + n_notas + ") " + nota + "<br>";
      }
      JLabel texto = textos.elementAt(i);
      texto.setText("<html>" + d[0] + ". " + d[1] + (v && nota.length() > 0 ? " <sup>(" + n_notas + ")</sup>" : "") + "</html>");
      // At least 24 px tall; the 8 covers the text's 4 px inset at the top and bottom.
      int h = Math.max(24, ElegList.altura(texto, w) + 8);
      frames.elementAt(i).setBounds(left, y, width, h);
      texto.setBounds(left + 6, y + 4, w, h - 8);
      boxes.elementAt(i).setBounds(col + 1, y + 1, colWidth - 2, h - 2);
      frames.elementAt(i).setVisible(v);
      texto.setVisible(v);
      boxes.elementAt(i).setVisible(v);
      // The h - 1 step lets neighbouring frames share one border line.
      if (v) y += h - 1;
    }
    // With no row shown, height is 1.
    height = y - top + 1;
  }
}
