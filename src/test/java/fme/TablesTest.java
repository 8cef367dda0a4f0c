/*
 * Exercises the program's tables on the event thread, after App.start has built the window once
 * for the class. edit writes through the JTable's model as a typed edit would, so computed rows
 * and linked tables update. val reads a cell back as a number. The tables are static in CBData and
 * shared by all tests, so most tests begin with CBData.clear() or the table's own clear. Header
 * drawing is checked by painting the header onto an offscreen image and comparing the pixels.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

import org.junit.BeforeClass;
import org.junit.Test;

import fme.GroupableTableHeaderUI.Col;

/** The program's own tables: cell edits and computed rows, row operations, required cells, headers. */
public class TablesTest {

  @BeforeClass
  public static void start() throws Exception {
    App.start();
  }

  /** A user edit of the cell (row, column tag) through the JTable's model. */
  private static void edit(CBTabela t, int row, String tag, String v) {
    // getColIndex gives the table's own column index for the tag, and vcol maps it to the column
    // the JTable model uses.
    t.handler.j.getModel().setValueAt(v, row, t.handler.vcol(t.getColIndex(tag)));
  }

  private static double val(CBTabela t, String tag, int row) {
    return _lib.to_double(t.getColValue(tag, row));
  }

  @Test
  public void historicoTotalsFollowTheEditsAndClearKeepsTheRubrics() throws Exception {
    App.edt(() -> {
      CBData.clear();
      CBTabela_Historico h = (CBTabela_Historico) CBData.Organizacao.Lista_Curricula5.elementAt(0);
      edit(h, 0, "ano1", "100");
      edit(h, 1, "ano1", "50");
      edit(h, 5, "ano1", "30");
      edit(h, 13, "ano1", "20");
      edit(h, 18, "ano1", "5");
      assertTrue(CBData.dirty);
      // Worked totals: rows 0 and 1 give 100 + 50 = 150 in row 4; row 12 is 150 − 30 (row 5) =
      // 120; row 17 is 120 + 20 (row 13) = 140; row 19 is 140 − 5 (row 18) = 135.
      assertEquals(150, val(h, "ano1", 4), 0.001);
      assertEquals(120, val(h, "ano1", 12), 0.001);
      assertEquals(140, val(h, "ano1", 17), 0.001);
      assertEquals(135, val(h, "ano1", 19), 0.001);
      // The computed row 4 cannot be edited in column 1.
      assertFalse(h.handler.j.getModel().isCellEditable(4, 1));
      // clear empties the values but keeps the rubric labels, and on_add_row returns false for
      // this fixed set of rows.
      h.clear();
      assertEquals("Vendas", h.getColValue("rubricas", 0));
      assertEquals("", h.getColValue("ano1", 0));
      assertEquals("", h.getColValue("ano1", 4));
      assertFalse(h.on_add_row());
    });
  }

  @Test
  public void calendarizacaoFeedsTheInvestmentTotalAndADeletedRowLeavesIt() throws Exception {
    App.edt(() -> {
      CBData.clear();
      CBTabela_Calendarizacao c = (CBTabela_Calendarizacao) CBData.Organizacao.Lista_Curricula3.elementAt(0);
      CBTabela_Estrutura_Financ e = (CBTabela_Estrutura_Financ) CBData.Organizacao.Lista_Curricula4.elementAt(0);
      // The two rows' 1000 + 500 reach row 6 of the financing structure, "INVESTIMENTO TOTAL", as
      // 1500 in both ano1 and total.
      edit(c, 0, "totalSIva1", "1000");
      edit(c, 1, "totalSIva1", "500");
      assertEquals("INVESTIMENTO TOTAL", e.getColValue("rubricas", 6));
      assertEquals(1500, val(e, "ano1", 6), 0.001);
      assertEquals(1500, val(e, "total", 6), 0.001);
      assertEquals("2", c.getColValue("n_dossier", 1));
      c.handler.j.setRowSelectionInterval(1, 1);
      // Deleting the selected row 1 removes its 500, so the total falls back to 1000.
      assertTrue(c.on_del_row());
      assertEquals(5, c.dados.size());
      assertEquals(1000, val(e, "ano1", 6), 0.001);
      // Clears again so the following tests do not see these values.
      CBData.clear();
    });
  }

  @Test
  public void rowOperationsKeepAtLeastTheInitialRows() throws Exception {
    App.edt(() -> {
      CBTabela_RegQualidade r = CBData.RegQualidade;
      r.clear();
      // After clear the table holds its four initial rows; on_add_row appends a fifth row and
      // selects it.
      assertEquals(4, r.dados.size());
      assertTrue(r.on_add_row());
      assertEquals(5, r.dados.size());
      assertEquals(4, r.handler.j.getSelectedRow());
      r.setColValue("novo_desc", 0, "A");
      r.handler.j.setRowSelectionInterval(0, 0);
      // The copy of the selected row 0 lands at row 1; on_up_row then moves row 1 up, and the
      // selection follows it to row 0.
      assertTrue(r.on_copy_row());
      assertEquals("A", r.getColValue("novo_desc", 1));
      r.setColValue("novo_desc", 1, "B");
      assertTrue(r.on_up_row());
      assertEquals("B", r.getColValue("novo_desc", 0));
      assertEquals("A", r.getColValue("novo_desc", 1));
      assertEquals(0, r.handler.j.getSelectedRow());
      // on_ins_row puts an empty row at 0, giving 7 rows.
      assertTrue(r.on_ins_row());
      assertEquals("", r.getColValue("novo_desc", 0));
      assertEquals(7, r.dados.size());
      // Eight deletions on seven rows: the last five still return true, yet the count stops at
      // four and the table reads as empty.
      for (int i = 0; i < 8; i++) {
        r.handler.j.setRowSelectionInterval(0, 0);
        assertTrue(r.on_del_row());
      }
      assertEquals(4, r.dados.size());
      assertTrue(r.isEmpty());
    });
  }

  @Test
  public void aRowMissingARequiredCellIsIncomplete() throws Exception {
    App.edt(() -> {
      CBTabela_RegQualidade r = CBData.RegQualidade;
      r.clear();
      r.setColValue("tipo_d", 0, "DOP");
      // In "-R-R-", positions 1 and 3 are marked R. Row 0 has only tipo_d filled, so it yields one
      // error, in column 3.
      TabError[] e = r.isIncompletAll(0, "-R-R-");
      assertEquals(1, e.length);
      assertEquals(3, e[0].col);
      // %L becomes the 1-based row number and %T the column caption; %o is left as it is here.
      assertEquals("Linha 1 incompleta: Designação - %o", e[0].msg("Linha %L incompleta: %T - %o", ""));
      // Row 1 is blank. isIncompletAll returns null for it, while isIncompletAll2 reports both of
      // its required cells.
      assertNull(r.isIncompletAll(1, "-R-R-"));
      assertEquals(2, r.isIncompletAll2(1, "-R-R-").length);
      assertEquals(0, r.isIncomplet("-R-R-").row);
      r.clear();
    });
  }

  @Test
  public void theHeaderDrawsTheCurrentCaptions() throws Exception {
    App.edt(() -> {
      CBTabela_Historico h = (CBTabela_Historico) CBData.Organizacao.Lista_Curricula5.elementAt(0);
      JTableHeader hd = h.handler.j.getTableHeader();
      // The header gets a size first, because pixels builds an image of that size and
      // BufferedImage rejects a zero width or height.
      hd.setSize(hd.getPreferredSize());
      // The header is five of ui's row heights tall.
      assertEquals(5 * h.ui.rowHeight(), hd.getHeight());
      Col c = h.ui.hcols.elementAt(1);
      String old = c.tag;
      int[] a = pixels(hd);
      // Changing the caption of header column 1 must change the painted pixels, and restoring it
      // must give back the same pixels, so the header draws from the current Col tags.
      c.tag = "2007";
      int[] b = pixels(hd);
      c.tag = old;
      assertFalse(Arrays.equals(a, b));
      assertTrue(Arrays.equals(a, pixels(hd)));
    });
  }

  /**
   * Paints the header onto an RGB image of its current size and returns the pixels row by row.
   */
  private static int[] pixels(JTableHeader hd) {
    BufferedImage im = new BufferedImage(hd.getWidth(), hd.getHeight(), BufferedImage.TYPE_INT_RGB);
    hd.paint(im.getGraphics());
    return im.getRGB(0, 0, im.getWidth(), im.getHeight(), null, 0, im.getWidth());
  }

  @Test
  public void aFilteredComboUsesTheFilterOfItsColumn() throws Exception {
    App.edt(() -> {
      CBTabela_Calendarizacao c = (CBTabela_Calendarizacao) CBData.Organizacao.Lista_Curricula3.elementAt(0);
      assertEquals("_filter_populate_produtos", filtro(c, "produto_d"));
      assertEquals("_filter_populate_novos_produtos", filtro(c, "novo_produto"));
      assertEquals("_filter_populate_produtos", filtro(CBData.RegQualidade, "desc_d"));
    });
  }

  private static String filtro(CBTabela t, String tag) {
    TableModel m = t.handler.j.getModel();
    int v = t.handler.vcol(t.getColIndex(tag));
    // The combo is read only after checking that the row 0 cell can be edited; the name returned
    // is that of the filter held by the column's Combo editor.
    assertTrue(m.isCellEditable(0, v));
    return ((CHTabela.Combo) t.handler.j.getColumnModel().getColumn(v).getCellEditor()).filtro.getName();
  }
}
