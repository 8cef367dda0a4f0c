package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;
import org.junit.BeforeClass;
import org.junit.Test;

/** The lookup tables, declarations and documents, through the program's own pages and records. */
public class LookupTest {

  @BeforeClass
  public static void start() throws Exception {
    App.start();
  }

  /** A distrito narrows the concelhos to its own; a concelho fills distrito and NUTS. */
  @Test
  public void concelhosDoDistrito() throws Exception {
    App.edt(() -> {
      CBData.clear();
      Frame_IdPromotor p = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
      p.getJComboBox_Distrito().setSelectedItem("Setúbal");
      assertEquals("15", CBData.Promotor.getByName("distrito").v);
      JComboBox c = p.getJComboBox_Concelho();
      // One extra item plus the 13 concelhos listed for distrito 15.
      assertEquals(1 + 13, c.getItemCount());
      c.setSelectedItem("Sines");
      assertEquals("1513", CBData.Promotor.getByName("concelho").v);
      assertEquals("Alentejo Litoral", CBData.Promotor.getByName("nuts_iii_d").v);
      assertEquals("Alentejo", CBData.Promotor.getByName("nuts_ii_d").v);
      // another distrito drops the concelho that is no longer listed, and its NUTS
      p.getJComboBox_Distrito().setSelectedItem("Faro");
      // The concelho is emptied along with its NUTS values.
      assertEquals("", CBData.Promotor.getByName("concelho").v);
      assertEquals("", CBData.Promotor.getByName("nuts_ii_d").v);
    });
  }

  /** A row's quality-regime type narrows the products to that type, plus "Outra", every time. */
  @Test
  public void produtosDoRegimeComOutra() throws Exception {
    App.edt(() -> {
      CBData.clear();
      CBData.RegQualidade.setColValue("tipo", 0, CTabelas.Tipos.lookup(1, "IGP", 0));
      SteppedComboBox c = new SteppedComboBox();
      // Filled twice: the second call must replace the items, not add to them.
      CBData.RegQualidade._filter_populate_produtos(c, 0);
      CBData.RegQualidade._filter_populate_produtos(c, 0);
      int igp = 0;
      // Counts the products whose column 2 is "2", the number expected for this type.
      for (String[] r : CTabelas.Produtos.data_table) if (r[2].equals("2")) igp++;
      // One leading item, those products, and "Outra" last, exactly once.
      assertEquals(1 + igp + 1, c.getItemCount());
      assertEquals("Outra", c.getItemAt(c.getItemCount() - 1));
      assertEquals("110", CTabelas.Produtos.lookup(1, "Outra", 0));
      assertEquals(110, CTabelas.Produtos.data_table.size());
    });
  }

  /** An Eleg2 answer is kept under prom_<letter>; clearing unticks the group. */
  @Test
  public void respostaEleg2() throws Exception {
    App.edt(() -> {
      CBData.clear();
      CHCampo_Opt b = (CHCampo_Opt) CBData.ElegProm2.getByName("prom_b");
      assertEquals(2, b.jcomps.size());
      // The second of the two buttons gives "N".
      b.jcomps.elementAt(1).doClick();
      assertEquals("N", b.v);
      // Written as a simbolo/valor pair, not under the field's name.
      assertTrue(CBData.ElegProm2.xmlPrint().contains("<simbolo>b)</simbolo>\n<valor>N</valor>"));
      CBData.ElegProm2.clear();
      // clear unticks the chosen button.
      assertFalse(b.jcomps.elementAt(1).isSelected());
      CHCampo_Opt d = (CHCampo_Opt) CBData.Doc1.getByName("doc_1");
      d.jcomps.elementAt(0).doClick();
      assertEquals("1", d.v);
    });
  }
}
