package fme;

import static org.junit.Assert.*;

import javax.swing.JTabbedPane;

import org.junit.BeforeClass;
import org.junit.Test;

/** The partner pages: rows, lists and tabs kept in step, and the year layout of the tables. */
public class PagesTest {

  @BeforeClass
  public static void start() throws Exception {
    App.start();
  }

  /** The tab panes of CurricInt_N, N2, N3, N4, N5, N7 and N8. */
  private static JTabbedPane[] tabs() {
    fmePaginas p = fmeFrame.Paginas;
    return new JTabbedPane[] {((Frame_CurricInt_N) p.getPage("CurricInt_N")).jTabbedPane,
        ((Frame_CurricInt_N2) p.getPage("CurricInt_N2")).jTabbedPane, ((Frame_CurricInt_N3) p.getPage("CurricInt_N3")).jTabbedPane,
        ((Frame_CurricInt_N4) p.getPage("CurricInt_N4")).jTabbedPane, ((Frame_CurricInt_N5) p.getPage("CurricInt_N5")).jTabbedPane,
        ((Frame_CurricInt_N7) p.getPage("CurricInt_N7")).jTabbedPane, ((Frame_CurricInt_N8) p.getPage("CurricInt_N8")).jTabbedPane};
  }

  /** n partner rows, n entries in each per-partner list and n tabs on each CurricInt page. */
  private static void inStep(int n) {
    CBTabela_Organizacao o = CBData.Organizacao;
    assertEquals(n, o.dados.size());
    for (java.util.Vector l : new java.util.Vector[] {o.Lista_Curricula, o.Lista_Curricula2, o.Lista_Curricula3,
        o.Lista_Curricula4, o.Lista_Curricula5, o.Lista_Curricula8, o.Lista_Curricula9})
      assertEquals(n, l.size());
    for (JTabbedPane t : tabs()) assertEquals(n, t.getTabCount());
  }

  @Test
  public void addingAndDeletingPartnersKeepsRowsListsAndTabsInStep() throws Exception {
    App.edt(() -> {
      CBData.clear();
      CBTabela_Organizacao o = CBData.Organizacao;
      // A cleared form has exactly one partner.
      inStep(1);
      o.on_add_row();
      o.on_add_row();
      inStep(3);
      o.setColValue("nome", 2, "Terceiro");
      // on_update after setColValue is what makes the tab titles pick up the new name.
      o.on_update("nome", 2, "Terceiro");
      o.on_del_row1(1);
      inStep(2);
      // Tabs are titled number and name; with row 1 deleted, Terceiro becomes number 2.
      assertEquals("2 - Terceiro", tabs()[4].getTitleAt(1));
      // on_del_row deletes the selected row and returns true.
      o.handler.j.setRowSelectionInterval(0, 0);
      assertTrue(o.on_del_row());
      inStep(1);
      assertEquals("1 - Terceiro", tabs()[4].getTitleAt(0));
      // Deleting every partner (as the page's clear does) leaves one new partner, not more.
      ((Frame_IdPromotor2) fmeFrame.Paginas.getPage("IdPromotor2")).clear_page();
      inStep(1);
    });
  }

  /** The validator of the first partner's Calendarizacao column "conclusao". */
  private static CFLib.Validador conclusao() {
    CBTabela_Calendarizacao c = (CBTabela_Calendarizacao) CBData.Organizacao.Lista_Curricula3.elementAt(0);
    return c.cols[c.getColIndex("conclusao")].vld;
  }

  @Test
  public void datesInTheSameYearThenThreeYearsApartGiveTheThreeYearLayout() throws Exception {
    App.edt(() -> {
      CBData.clear();
      CBRegisto_Operacao1 op = CBData.Operacao1R;
      // Start and end in the same year give the 19-column layout.
      op.getByName("inv_init").setStringValue("2010-03-01");
      op.getByName("inv_fim").setStringValue("2010-09-30");
      op.on_update("inv_fim");
      CBTabela_CaractObjectiva t = (CBTabela_CaractObjectiva) CBData.Organizacao.Lista_Curricula2.elementAt(0);
      assertEquals(19, t.cols.length);
      // From 2010 to 2013 dif is 3 and the table is rebuilt with 23 columns.
      op.getByName("inv_fim").setStringValue("2013-01-31");
      op.on_update("inv_fim");
      assertEquals(3, Frame_Operacao1.dif);
      t = (CBTabela_CaractObjectiva) CBData.Organizacao.Lista_Curricula2.elementAt(0);
      assertEquals(23, t.cols.length);
      assertEquals("2012", t.ui.hcols.elementAt(23).tag);
      CBTabela_Historico h = (CBTabela_Historico) CBData.Organizacao.Lista_Curricula5.elementAt(0);
      // The Historico table's first year column is 2007 in this layout too.
      assertEquals("2007", h.ui.hcols.elementAt(1).tag);
      // conclusao refuses 2013-02-30 in the three-year layout.
      assertNotNull(conclusao().check("2013-02-30"));
      // with IVA the three-year layout has other columns; its end date is a date all the same
      ((Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor")).getJCheckBox_AR().doClick();
      assertTrue(Frame_IdPromotor.showIva);
      assertNotNull(conclusao().check("2013-02-30"));
      assertNull(conclusao().check("2013-02-28"));
      CBData.clear();
      // clear turns IVA off again.
      assertFalse(Frame_IdPromotor.showIva);
    });
  }
}
