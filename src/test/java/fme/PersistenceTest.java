/*
 * Checks that a filled form survives a save and reopen, and that a file stamped with a later
 * version still opens, after showing a warning. Work on program state runs on the event thread
 * through edt. abrir repeats the opening steps on the file that fmeFrame.guarda_cand wrote to the
 * temp folder, so each test saves first and then reads that same file back. The values live in
 * CBData's static state, so the assertions read them directly once the event-thread job has
 * returned.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.Test;

/** Save and open through the program's own records and XMLParser. */
public class PersistenceTest {
  interface Job { void run() throws Exception; }

  /**
   * App.edt takes a job that cannot throw checked exceptions, so any exception from j is rethrown
   * inside a RuntimeException.
   */
  static void edt(Job j) throws Exception {
    App.edt(() -> { try { j.run(); } catch (Exception e) { throw new RuntimeException(e); } });
  }

  @BeforeClass
  public static void start() throws Exception { App.start(); }

  /**
   * Each helper casts partner n's entry from a list kept beside Organizacao's rows; after the
   * reopen, Lista_Curricula5 must hold one entry per partner row, two here.
   */
  static CBTabela_Historico historico(int n) { return (CBTabela_Historico) CBData.Organizacao.Lista_Curricula5.get(n); }
  static CBRegisto_Normas normas(int n) { return (CBRegisto_Normas) CBData.Organizacao.Lista_Curricula8.get(n); }
  static CBRegisto_ElegProm1 eleg(int n) { return (CBRegisto_ElegProm1) CBData.Organizacao.Lista_Curricula9.get(n); }

  /** The first declaration answer of a partner's N8 tab. */
  static CHCampo_Opt resposta(int n) {
    // Returns null when the tab has no field whose tag starts with "prom_".
    for (CHCampo c : eleg(n).Campos) if (c.tag.startsWith("prom_")) return (CHCampo_Opt) c;
    return null;
  }

  /** Reads the saved form back as Abrir does once the archive is in the temp folder. */
  static void abrir() {
    CBData.before_open();
    CBData.clear();
    CBData.xml_parser.loadFromTemp(fmeMain.entrada);
    CBData.after_open();
  }

  @Test
  public void twoPartnersComeBackWhole() throws Exception {
    edt(() -> {
      CBData.clear();
      CBData.Promotor.getByName("nif").setStringValue("501234567");
      // The ampersand and angle brackets check that XML escaping survives the round trip.
      CBData.Promotor.getByName("nome").setStringValue("Cooperativa A & B <Norte>");
      CBData.Promotor.getByName("tem_parceria").setStringValue("1");
      CBData.Operacao1R.getByName("inv_init").setStringValue("2010-03-01");
      CBData.Operacao1R.getByName("inv_fim").setStringValue("2011-06-30");
      CBData.Operacao1R.on_update("inv_fim");
      // Adds a second partner row, so indexes 0 and 1 exist; after a clear only one row remains,
      // as asserted below.
      CBData.Organizacao.on_add_row();
      CBData.Organizacao.setColValue("nome", 0, "Alfa");
      CBData.Organizacao.setColValue("nome", 1, "Beta");
      CBData.Organizacao.setColValue("nif", 1, "502345678");
      historico(1).setColValue("ano1", 0, "1500");
      normas(1).getByName("txt").setStringValue("Texto do parceiro");
      // Picks the second option, so partner 1's answer differs from partner 0's, which stays
      // empty.
      resposta(1).setStringValue(resposta(1).values[1]);
      fmeFrame.guarda_cand(false);

      CBData.clear();
      assertEquals(1, CBData.Organizacao.dados.size());
      assertEquals("", CBData.Promotor.getByName("nome").v);
      // a one-year layout now: the file's dates must rebuild it before the partners' rows are read
      CBData.Operacao1R.getByName("inv_init").setStringValue("2012-01-01");
      CBData.Operacao1R.getByName("inv_fim").setStringValue("2012-05-01");
      CBData.Operacao1R.on_update("inv_fim");

      abrir();
    });
    assertEquals("501234567", CBData.Promotor.getByName("nif").v);
    assertEquals("Cooperativa A & B <Norte>", CBData.Promotor.getByName("nome").v);
    assertEquals("2011-06-30", CBData.Operacao1R.getByName("inv_fim").v);
    // 2 matches the two calendar years from 2010 to 2011 in the saved dates, against the one-year
    // 2012 layout set just before opening.
    assertEquals(2, Frame_Operacao1.dif);
    assertEquals(2, CBData.Organizacao.dados.size());
    assertEquals("Alfa", CBData.Organizacao.getColValue("nome", 0));
    assertEquals("Beta", CBData.Organizacao.getColValue("nome", 1));
    assertEquals("502345678", CBData.Organizacao.getColValue("nif", 1));
    assertEquals(2, CBData.Organizacao.Lista_Curricula5.size());
    assertEquals("1500", historico(1).getColValue("ano1", 0));
    assertEquals("Texto do parceiro", normas(1).getByName("txt").v);
    assertEquals(resposta(1).values[1], resposta(1).v);
    assertEquals("", resposta(0).v);
    // Loading sets many values, yet the form must come back unmodified.
    assertFalse(CBData.dirty);
  }

  @Test
  public void laterVersionOpensWithWarning() throws Exception {
    File f = fmeMain.tempFile(fmeMain.entrada + ".xml");
    edt(() -> { CBData.clear(); fmeFrame.guarda_cand(false); });
    String xml = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    // Replaces the saved version stamp with a later one, so opening this file takes the warning
    // path.
    Files.write(f.toPath(), xml.replace("<vs>" + CBData.vs + "</vs>", "<vs>9.99 de 2030-01-01</vs>").getBytes(StandardCharsets.UTF_8));
    // The opening runs on its own thread, because the modal warning blocks that edt call until the
    // dialog is closed; this thread keeps polling the event thread meanwhile.
    Thread t = new Thread(() -> {
      try { edt(() -> abrir()); } catch (Exception e) { e.printStackTrace(); }
    });
    try {
      t.start();
      String[] msg = new String[1];
      // Polls up to 200 times, 50 ms apart, which is about 10 s. It takes the message from the
      // first showing dialog that holds a JOptionPane, then disposes that dialog so the open can
      // finish.
      for (int i = 0; i < 200 && msg[0] == null; i++) {
        Thread.sleep(50);
        edt(() -> {
          for (Window w : Window.getWindows()) {
            JOptionPane p = w instanceof JDialog && w.isShowing() ? pane(w) : null;
            if (p == null) continue;
            msg[0] = p.getMessage().toString();
            w.dispose();
          }
        });
      }
      t.join(10000);
      assertNotNull("no warning shown", msg[0]);
      assertTrue(msg[0], msg[0].contains("versão posterior (9.99 de 2030-01-01)"));
      assertFalse(t.isAlive());
    } finally {
      // Resets vs_lida to the program's own version, so later tests start from it whatever the
      // open left there.
      CBData.vs_lida = CBData.vs;
    }
  }

  /**
   * Depth-first search that returns the first JOptionPane in c's component tree, or null if there
   * is none.
   */
  static JOptionPane pane(Container c) {
    for (Component k : c.getComponents()) {
      if (k instanceof JOptionPane) return (JOptionPane) k;
      if (k instanceof Container && pane((Container) k) != null) return pane((Container) k);
    }
    return null;
  }
}
