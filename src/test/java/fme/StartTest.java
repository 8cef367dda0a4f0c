package fme;

import static org.junit.Assert.*;

import org.junit.Test;

/** The program's own main window starts with the configured pages, each one selectable. */
public class StartTest {
  /**
   * Order matters: entry i must be the i-th element of fmeFrame.Load, and each tag must match the
   * class fme.Frame_<tag>.
   */
  static final String[] TAGS = {"Params", "IdPromotor", "IdPromotor2", "CurricInt_N", "CurricInt_N2",
      "CurricInt_N3", "CurricInt_N4", "CurricInt_N5", "CurricInt_N7", "CurricInt_N8", "Operacao1", "Eleg2", "Doc1"};

  @Test
  public void everyPageIsRegisteredAndSelectable() throws Exception {
    App.start();
    App.edt(() -> {
      assertTrue(fmeMain.frame.isShowing());
      assertEquals(TAGS.length, fmeFrame.Load.size());
      for (int i = 0; i < TAGS.length; i++) {
        DefaultFrame page = fmeFrame.Paginas.getPage(TAGS[i]);
        assertEquals("fme.Frame_" + TAGS[i], page.getClass().getName());
        assertSame(page, fmeFrame.Load.elementAt(i).frame);
        fmeMain.frame.select_page(TAGS[i]);
        assertEquals(TAGS[i], fmeFrame.Paginas.getTag());
        assertTrue(page.isShowing());
      }
      // A missing configuration file is skipped and the pages are kept, not rebuilt.
      DefaultFrame first = fmeFrame.Paginas.getPage("Params");
      fmeMain.frame.reconfig(new String[] {"cfg-grupo.xml", "cfg-param1.xml"});
      assertSame(first, fmeFrame.Paginas.getPage("Params"));
      assertEquals("localhost", CBData.server);
      // Leaves the first page selected for whatever runs next.
      fmeMain.frame.select_page(0);
    });
  }
}
