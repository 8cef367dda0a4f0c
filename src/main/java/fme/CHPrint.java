package fme;

import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.IdentityHashMap;
import java.util.Map;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Prints a page: its content pane scaled so that scaleToWidth pixels fill the printable width,
 * shifted by margem_x / margem_y pixels, split over as many sheets as its height needs, with the
 * header at the top of each sheet and the footers at the bottom. The orientation is PageFormat's
 * (0 landscape, 1 portrait, the default).
 */
class CHPrint {
  static final String SEM_IMPRESSORA = "Não há nenhuma impressora disponível.";
  // Whether a page failed, so that the print action stops and says so once; escolher() resets it
  // at each action's start.
  static boolean falhou;
  /**
   * Counts across all pages and actions, so job names never repeat in a session.
   */
  static int trabalhos;

  DefaultFrame page;
  int dx_expand = 0, margem_x = 0, margem_y = 0;
  String header, footer_medida, footer_pag, footer_promotor;
  int orientacao = PageFormat.PORTRAIT, largura = 0;
  // Components resized for printing, with their bounds to restore.
  private Map<Component, Rectangle> mudados = new IdentityHashMap<Component, Rectangle>();

  CHPrint(DefaultFrame page) { this.page = page; }

  /** Lays the page's content out, shown or not, so that the widths the page reads are right. */
  void start() { arrumar(page.getContentPane()); }

  void setOrientation(int o) { orientacao = o; }

  void scaleToWidth(int w) { largura = w; }

  /** Starts a print action; false, said once, when there is no printer. */
  static boolean escolher() {
    falhou = false;
    if (PrinterJob.lookupPrintServices().length == 0) {
      aviso(SEM_IMPRESSORA);
      return false;
    }
    return true;
  }

  void print_page() {
    // After one page fails, the remaining pages of the same action are skipped.
    if (falhou) return;
    try {
      PrinterJob job = PrinterJob.getPrinterJob();
      PageFormat pf = job.defaultPage();
      pf.setOrientation(orientacao);
      job.setPrintable((Printable) page, pf);
      // Numbered, so that a partner's sheets do not take the name of the previous partner's.
      job.setJobName((header == null ? page.titulo : header) + " " + (++trabalhos));
      job.print();
    } catch (PrinterException e) {
      falhou = true;
      // The cause's message is preferred, when there is one.
      String m = e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
      aviso("Não foi possível imprimir: " + m);
    }
  }

  static void aviso(String s) {
    JOptionPane.showMessageDialog(fmeMain.frame, s, "Imprimir", JOptionPane.WARNING_MESSAGE);
  }

  int print(Graphics g, PageFormat pf, int pageIndex) {
    Container c = page.getContentPane();
    try {
      // Laid out first, so the positions read below are current.
      arrumar(c);
      if (dx_expand > 0) alargar(c, c);
      // The content reaches as far as its visible components; the pane must hold them to paint.
      int w = 0, h = 0;
      for (Component k : c.getComponents())
        if (k.isVisible()) {
          w = Math.max(w, k.getX() + k.getWidth());
          h = Math.max(h, k.getY() + k.getHeight());
        }
      // Through mudar, so the original size is restored in finally.
      mudar(c, Math.max(w, c.getWidth()), Math.max(h, c.getHeight()));

      double ix = pf.getImageableX(), iy = pf.getImageableY();
      double iw = pf.getImageableWidth(), ih = pf.getImageableHeight();
      // With largura 800 and an imageable width of 560 points, s is 0.7; with largura 0 the
      // content width plus both side margins fills the width.
      double s = iw / (largura > 0 ? largura : w + 2 * margem_x);
      FontMetrics fh = g.getFontMetrics(fmeFrame.letra_titulo);
      FontMetrics ff = g.getFontMetrics(fmeFrame.letra_pequena);
      // The larger of the top margin (scaled) and the header's line.
      double topo = Math.max(margem_y * s, header == null ? 0 : fh.getHeight() + 4);
      boolean rodape = footer_medida != null || footer_pag != null || footer_promotor != null;
      double base = rodape ? ff.getHeight() + 4 : 0;
      // For example, an imageable height of 770, topo 20, base 15 and s 0.7 give 1050 content
      // pixels per sheet.
      double folha = (ih - topo - base) / s; // content pixels on one sheet
      // The small tolerance avoids an extra blank sheet when h is an exact multiple of folha but
      // the division rounds up; an empty page still gives one sheet.
      int n = Math.max(1, (int) Math.ceil(h / folha - 1e-9));
      // The print system keeps calling with higher indexes until this answer.
      if (pageIndex >= n) return Printable.NO_SUCH_PAGE;

      Graphics2D g2 = (Graphics2D) g.create();
      // The clip keeps the content between header and footer; rows of the next sheet are cut off
      // here.
      g2.clip(new Rectangle2D.Double(ix, iy + topo, iw, ih - topo - base));
      g2.translate(ix, iy + topo);
      g2.scale(s, s);
      // Content already printed on earlier sheets is shifted above the clip, in content pixels
      // since the scale is already applied.
      g2.translate(margem_x, -pageIndex * folha);
      // printAll paints the pane even when it is not shown.
      c.printAll(g2);
      g2.dispose();

      // A fresh, unscaled Graphics, so header and footer are drawn in points.
      g2 = (Graphics2D) g.create();
      g2.setColor(java.awt.Color.black);
      if (header != null) {
        g2.setFont(fmeFrame.letra_titulo);
        g2.drawString(header, (float) ix, (float) (iy + fh.getAscent()));
      }
      if (rodape) {
        float y = (float) (iy + ih - ff.getDescent());
        g2.setFont(fmeFrame.letra_pequena);
        // The line sits just above the footer band.
        g2.drawLine((int) ix, (int) (iy + ih - base + 1), (int) (ix + iw), (int) (iy + ih - base + 1));
        if (footer_medida != null) g2.drawString(footer_medida, (float) ix, y);
        if (footer_promotor != null)
          g2.drawString(footer_promotor, (float) (ix + (iw - ff.stringWidth(footer_promotor)) / 2), y);
        String p = footer_pag == null ? "" : footer_pag;
        // The sheet number, e.g. " (2/3)", is added only when there is more than one sheet.
        if (n > 1) p += " (" + (pageIndex + 1) + "/" + n + ")";
        g2.drawString(p, (float) (ix + iw - ff.stringWidth(p)), y);
      }
      g2.dispose();
      return Printable.PAGE_EXISTS;
    } finally {
      // Runs on every return, including NO_SUCH_PAGE and exceptions, so each call starts from the
      // page's own layout.
      for (Map.Entry<Component, Rectangle> e : mudados.entrySet()) e.getKey().setBounds(e.getValue());
      mudados.clear();
      arrumar(c);
    }
  }

  /** doLayout of the whole tree, which needs no native peer (validate does). */
  static void arrumar(Component c) {
    if (!(c instanceof Container)) return;
    if (c instanceof JScrollPane) {
      // A table puts its header in its scroll pane only while it is shown (addNotify), and takes
      // it out again when hidden (removeNotify).
      JScrollPane sp = (JScrollPane) c;
      Component v = sp.getViewport().getView();
      if ((sp.getColumnHeader() == null || sp.getColumnHeader().getView() == null)
          && v instanceof JTable && ((JTable) v).getTableHeader() != null)
        sp.setColumnHeaderView(((JTable) v).getTableHeader());
    }
    ((Container) c).doLayout();
    // Children are laid out after their parent has given them their bounds.
    for (Component k : ((Container) c).getComponents()) arrumar(k);
  }

  /**
   * Widens every scroll pane whose view is wider than its viewport, and its parents up to the
   * content pane, so that the whole table prints.
   */
  private void alargar(Container c, Container raiz) {
    for (Component k : c.getComponents()) {
      if (!k.isVisible()) continue;
      if (k instanceof JScrollPane) {
        JScrollPane sp = (JScrollPane) k;
        Component v = sp.getViewport().getView();
        // How much wider the table is than the visible part.
        int dx = v == null ? 0 : v.getWidth() - sp.getViewport().getWidth();
        if (dx > 0) {
          mudar(sp, sp.getWidth() + dx, sp.getHeight());
          // Each parent up to raiz is widened to hold its child, plus its right inset below raiz.
          for (Component f = sp; f != raiz; f = f.getParent()) {
            Container p = f.getParent();
            Insets in = p.getInsets();
            int need = f.getX() + f.getWidth() + (p == raiz ? 0 : in.right);
            if (p.getWidth() < need) mudar(p, need, p.getHeight());
          }
          // Laid out again so the viewport takes the new width.
          arrumar(sp);
        }
      } else if (k instanceof Container) alargar((Container) k, raiz);
    }
  }

  private void mudar(Component k, int w, int h) {
    // Only the first bounds are kept, so a component resized twice goes back to its original size.
    if (!mudados.containsKey(k)) mudados.put(k, k.getBounds());
    k.setSize(w, h);
  }
}
