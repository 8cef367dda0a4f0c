/*
 * Checks page validation messages and how a page prints onto sheets. validar runs a page's
 * validar_pg with contexto set to "menu" and joins the lines it returns with newlines. The
 * printing tests set up a CHPrint handler by hand. sheet draws one sheet onto a white image, drawn
 * looks for non-white pixels in a band of rows, and sheets counts sheets until the page answers
 * NO_SUCH_PAGE.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import org.junit.BeforeClass;
import org.junit.Test;

public class ValidPrintTest {
  @BeforeClass public static void start() throws Exception { App.start(); }

  static String validar(String tag) {
    fmeFrame.contexto = "menu";
    return String.join("\n", ((Pagina_Base) fmeFrame.Paginas.getPage(tag)).validar_pg().linhas());
  }

  @Test public void emptyIdPromotorListsRequiredFields() throws Exception {
    App.edt(() -> {
      CBData.clear();
      String s = validar("IdPromotor");
      assertTrue(s, s.startsWith(fmeFrame.Paginas.getCaption("IdPromotor")));
      assertTrue(s, s.contains("- Nº de Identificação Fiscal - Campo Obrigatório"));
      assertTrue(s, s.contains("- Tem que escolher o regime de IVA - Campo Obrigatório"));
    });
  }

  @Test public void eligibleAboveTotal() throws Exception {
    App.edt(() -> {
      CBData.clear();
      String msg = "Investimento elegível não pode ser superior ao investimento total";
      // Eligible 200 above total 100 raises the message; lowering eligible to 50 removes it.
      CBData.Operacao1R.getByName("inv_total").setStringValue("100");
      CBData.Operacao1R.getByName("inv_eleg").setStringValue("200");
      assertTrue(validar("Operacao1").contains(msg));
      CBData.Operacao1R.getByName("inv_eleg").setStringValue("50");
      assertFalse(validar("Operacao1").contains(msg));
      CBData.clear();
    });
  }

  @Test public void tableMissingRequiredCell() throws Exception {
    App.edt(() -> {
      CBData.clear();
      CBData.Organizacao.setColValue("nome", 0, "Cooperativa A");
      CBData.Organizacao.setColValue("drap_d", 0, "DRAP Norte");
      String s = validar("IdPromotor2");
      assertTrue(s, s.contains("- Linha 1: NIF - Campo Obrigatório"));
      CBData.clear();
    });
  }

  @Test public void printsSheetsWithHeaderUntilNoSuchPage() throws Exception {
    App.edt(() -> {
      CBData.clear();
      CBData.Promotor.getByName("nome").setStringValue("Cooperativa A");
      Frame_IdPromotor pg = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
      // Set up as the page's print_page does, without the printer job.
      CHPrint h = new CHPrint(pg);
      h.start();
      h.scaleToWidth(672);
      h.margem_x = 10;
      h.margem_y = 50;
      h.header = "Identificação do Promotor";
      h.footer_pag = "Pág. 2";
      h.footer_promotor = CBData.Promotor.getByName("nome").v;
      pg.print_handler = h;
      PageFormat pf = new PageFormat();
      // top and bottom bound the imageable area of the default PageFormat. The header is looked
      // for in its first 12 pixel rows, the content between top + 40 and bottom − 20, and the
      // footer in the last 10 rows.
      int top = (int) pf.getImageableY(), bottom = (int) (top + pf.getImageableHeight());
      BufferedImage img = sheet(pg, pf, 0);
      assertTrue("header", drawn(img, top, top + 12));
      assertTrue("content", drawn(img, top + 40, bottom - 20));
      assertTrue("footer", drawn(img, bottom - 10, bottom));
      int n = sheets(pg, pf);
      // Drawn twice as large, the page needs more sheets, and the count still ends.
      h.scaleToWidth(336);
      int m = sheets(pg, pf);
      // sheets stops at 20, so m < 20 shows that the page did answer NO_SUCH_PAGE.
      assertTrue(n + " then " + m + " sheets", n < m && m < 20);
      CBData.clear();
    });
  }

  /** A table prints its column header also after its page was shown and left again. */
  @Test public void tableHeaderPrintedAfterPageLeft() throws Exception {
    App.edt(() -> {
      fmeMain.frame.select_page("CurricInt_N3");
      fmeMain.frame.select_page("Params");
      Frame_Calendarizacao pg = ((CBTabela_Calendarizacao) CBData.Organizacao.Lista_Curricula3.get(0)).PAG;
      new CHPrint(pg).start();
      // After the page was shown and left, starting a print must leave the table's header as the
      // scroll pane's column header view.
      assertSame(pg.getJTable_Indicadores3().getTableHeader(), pg.getJScrollPane_Indicadores3().getColumnHeader().getView());
    });
  }

  /** The number of sheets: the first index answered with NO_SUCH_PAGE (at most 20). */
  static int sheets(Printable pg, PageFormat pf) {
    // Counting starts at 1, so sheet 0 is assumed to exist; the loop asks for sheet n until it is
    // missing or n reaches 20.
    int n = 1;
    while (n < 20 && sheet(pg, pf, n) != null) n++;
    return n;
  }

  /** Sheet i of the page drawn on a white image, or null for NO_SUCH_PAGE. */
  static BufferedImage sheet(Printable pg, PageFormat pf, int i) {
    // The white fill lets drawn treat any other colour as ink.
    BufferedImage img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, img.getWidth(), img.getHeight());
    try {
      // Printable.print can throw PrinterException, which is checked, so it is rethrown as
      // unchecked; the graphics are disposed either way.
      return pg.print(g, pf, i) == Printable.NO_SUCH_PAGE ? null : img;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      g.dispose();
    }
  }

  static boolean drawn(BufferedImage img, int y0, int y1) {
    for (int y = y0; y < y1; y++)
      for (int x = 0; x < img.getWidth(); x++)
        if ((img.getRGB(x, y) & 0xffffff) != 0xffffff) return true;
    return false;
  }
}
