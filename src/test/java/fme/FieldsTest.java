/*
 * Drives record fields through the real main window, started once by App.start, on the Swing
 * thread through App.edt. valida checks one pattern. A good value lands in c.v and sets
 * CBData.dirty. A bad value makes vldOnline throw with the field's tag in the message, and the
 * value and widget text stay at the good value. Each test clears CBData at its start and end,
 * because all tests share one window and one data set. The last test calls the _lib number and
 * caption helpers directly.
 */
package fme;

import static org.junit.Assert.*;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/** Fields of the program's own records, edited through their page widgets. */
public class FieldsTest {
  @BeforeClass
  public static void start() throws Exception {
    App.start();
  }

  /**
   * Shared by type and valida; only touched on the Swing thread.
   */
  static Exception err;

  /** Types s into f's widget and hands it to vldOnline; the refusal, if any, is left in err. */
  static void type(CHCampo c, String s) {
    ((CHCampo_Text) c).f.setText(s);
    // Reset first, so a refusal left over from an earlier call is not read as this one's.
    err = null;
    try {
      c.vldOnline();
    } catch (Exception e) {
      err = e;
    }
  }

  /** good is kept and marks the form changed; bad is refused and the widget shows good again. */
  static void valida(CHCampo c, String good, String bad) {
    // Clearing dirty first means the dirty check after the good value proves that this value set
    // it.
    CBData.resetDirty();
    type(c, good);
    assertNull(c.tag + " " + good, err);
    assertEquals(good, c.v);
    assertTrue(CBData.dirty);
    type(c, bad);
    assertNotNull(c.tag + " " + bad, err);
    assertTrue(err.getMessage(), err.getMessage().contains(c.tag));
    assertEquals(good, c.v);
    // After a refusal, the widget must show the stored value again, not the rejected text.
    assertEquals(good, ((CHCampo_Text) c).f.getText());
  }

  @Test
  public void eachValidatorTakesAGoodValueAndRefusesABadOne() throws Exception {
    App.edt(() -> {
      CBData.clear();
      // The first bad nif differs from the good one only in its last digit; the second bad one has
      // eight digits.
      valida(CBData.Promotor.getByName("nif"), "123456789", "123456780");
      valida(CBData.Promotor.getByName("nif"), "500000000", "12345678");
      valida(CBData.Promotor.getByName("email"), "geral@empresa.pt", "geral@empresa");
      valida(CBData.Promotor.getByName("cod_postal"), "1000-001", "1000001");
      valida(CBData.RegimeIva.getByName("taxa"), "12.5", "100.5");
      valida(CBData.Operacao1R.getByName("inv_total"), "1500.50", "-3");
      // The bounds come from CFLib rather than a fixed year. If ano_inicial were 2010, "2010" is
      // taken and "2009" refused.
      int ano = CFLib.VLD_ANO_CAND.ano_inicial;
      valida(CBData.DadosGerais.getByName("ano_cand"), "" + ano, "" + (ano - 1));
      // 2012 is a leap year and 2011 is not, so 29 February is valid only in the first.
      valida(CBData.Operacao1R.getByName("inv_init"), "2012-02-29", "2011-02-29");
      // an empty value is always taken; required-ness is validar's job
      type(CBData.Promotor.getByName("nif"), "");
      assertNull(err);
      CBData.clear();
    });
  }

  @Test
  public void yearOfCandidatureStartsInsideTheRangeAndIsRequired() throws Exception {
    App.edt(() -> {
      CBData.clear();
      // After clear, the default year must lie within the range.
      int ano = Integer.parseInt(CBData.DadosGerais.getByName("ano_cand").v);
      assertTrue(ano >= CFLib.VLD_ANO_CAND.ano_inicial && ano <= CFLib.VLD_ANO_CAND.ano_final);
      ((Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor")).getjTextField_AnoCand().setText("");
      // Emptying the widget text, without calling vldOnline, is enough for DadosGerais.validar to
      // report exactly one message.
      assertEquals(1, CBData.DadosGerais.validar(null).msgs.size());
      CBData.clear();
    });
  }

  @Test
  public void checkBoxesGiveTheirValueAndClearShowsNoChoice() throws Exception {
    App.edt(() -> {
      CBData.clear();
      Frame_IdPromotor pag = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
      // PR stores "2" and shows the taxa field; RN stores "1" and hides it.
      pag.getJCheckBox_PR().doClick();
      assertEquals("2", CBData.RegimeIva.getByName("regime_iva").v);
      assertTrue(pag.getJTextField_Taxa().isVisible());
      pag.getJCheckBox_RN().doClick();
      assertEquals("1", CBData.RegimeIva.getByName("regime_iva").v);
      assertFalse(pag.getJTextField_Taxa().isVisible());
      CBData.RegimeIva.clear();
      assertEquals("", CBData.RegimeIva.getByName("regime_iva").v);
      assertFalse(pag.getJCheckBox_RN().isSelected());
      // a lone box (no ButtonGroup) ticks and unticks
      pag.getJCheckBox_AutSim().doClick();
      assertEquals("1", CBData.DadosGerais.getByName("autorizo").v);
      pag.getJCheckBox_AutSim().doClick();
      assertEquals("", CBData.DadosGerais.getByName("autorizo").v);
      CBData.clear();
    });
  }

  @Test
  public void concelhoFillsDistritoAndNutsAndDistritoNarrowsConcelhos() throws Exception {
    App.edt(() -> {
      CBData.clear();
      Frame_IdPromotor pag = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
      // Selecting by description stores the code. For concelho "1106", distrito gets its first two
      // digits, "11".
      String lisboa = CTabelas.Concelhos.getDesign("1106");
      pag.getJComboBox_Concelho().setSelectedItem(lisboa);
      assertEquals("1106", CBData.Promotor.getByName("concelho").v);
      assertEquals("11", CBData.Promotor.getByName("distrito").v);
      assertEquals(CTabelas.Distritos.getDesign("11"), pag.getJComboBox_Distrito().getSelectedItem());
      // Columns 2 and 5 of the Concelhos row for "1106" are looked up in NUTS_III and NUTS_II and
      // compared with the stored descriptions.
      String nuts3 = CTabelas.NUTS_III.getDesign(CTabelas.Concelhos.lookup(0, "1106", 2));
      assertTrue(nuts3.length() > 0);
      assertEquals(nuts3, CBData.Promotor.getByName("nuts_iii_d").v);
      assertEquals(CTabelas.NUTS_II.getDesign(CTabelas.Concelhos.lookup(0, "1106", 5)), CBData.Promotor.getByName("nuts_ii_d").v);
      // the element carries the description; the value stays the code
      assertTrue(CBData.Promotor.xmlPrint().contains("<concelho d=\"" + XMLParser.esc(lisboa) + "\">1106</concelho>"));

      pag.getJComboBox_Distrito().setSelectedItem(CTabelas.Distritos.getDesign("13"));
      assertEquals("13", CBData.Promotor.getByName("distrito").v);
      JComboBox c = pag.getJComboBox_Concelho();
      assertTrue(c.getItemCount() > 2);
      // Item 0 is skipped; every other listed concelho has a code starting with "13".
      for (int i = 1; i < c.getItemCount(); i++)
        assertTrue(CTabelas.Concelhos.lookup(1, (String) c.getItemAt(i), 0).startsWith("13"));
      // clearing the page lifts the filter again
      CBData.clear();
      // More than half the full table listed again shows the distrito filter is gone.
      assertTrue(c.getItemCount() > CTabelas.Concelhos.data_table.size() / 2);
    });
  }

  @Test
  public void recordWritesEachFieldOnceAndReadsItBack() throws Exception {
    App.edt(() -> {
      CBData.clear();
      JTextField url = ((Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor")).getJTextField_URL();
      // The & and < in the value check that the XML is escaped and the widget gets the raw text.
      CBData.Promotor.xmlValue("/AgroInd/Promotor/url", "url", "a.pt?x=1&y=<2>");
      assertEquals("a.pt?x=1&y=<2>", url.getText());
      String xml = CBData.Promotor.xmlPrint();
      // Equal first and last positions mean exactly one url element.
      assertEquals(xml.indexOf("<url>"), xml.lastIndexOf("<url>"));
      assertTrue(xml.contains("<url>" + XMLParser.esc("a.pt?x=1&y=<2>") + "</url>"));
      CBData.clear();
      assertEquals("", url.getText());
    });
  }

  @Test
  public void numbersRoundTripAsTheCodeWritesThem() {
    assertEquals("2007", _lib.to_string(2007.0));
    assertEquals("2000", _lib.to_string(2000.0));
    // HALF_UP at 2 decimals: 1234.5649 becomes 1234.56, and stripTrailingZeros turns 2007.00 into
    // "2007".
    assertEquals("1234.56", _lib.to_string(1234.5649));
    // 0.1 + 0.2 is 0.30000000000000004, which is written "0.3" and read back within 1e-9.
    assertEquals(0.1 + 0.2, _lib.to_double(_lib.to_string(0.1 + 0.2)), 1e-9);
    // String.valueOf(1.0E7) is "1.0E7", which to_double still reads.
    assertEquals(1.0E7, _lib.to_double(String.valueOf(1.0E7)), 0);
    assertEquals(2010, _lib.to_double("2010-05-03"), 0);
    assertEquals(2010, _lib.to_double("2010"), 0);
    assertEquals(0, _lib.to_double(""), 0);
    assertEquals("", _lib.to_string(0.0 / 0.0));
    // BigDecimal.valueOf works from the decimal text "33.335", so HALF_UP gives 33.34 rather than
    // a binary rounding result.
    assertEquals(33.34, _lib.round(33.335), 0);
    assertEquals("33,33", _lib.to_format(100.0 / 3));
    assertEquals("Identificação do Promotor", _lib.get_titulo("Pág. 2 - Identificação do Promotor"));
    assertEquals("Pág. 2", _lib.get_pagina("Pág. 2 - Identificação do Promotor"));
    // With no " - " in it, get_titulo returns the caption unchanged.
    assertEquals("Início", _lib.get_titulo("Início"));
  }
}
