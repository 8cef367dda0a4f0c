package fme;

import javax.swing.SwingUtilities;

/** Starts the program's own main window once for all tests, as fmeMain.main does. */
class App {
  static synchronized void start() throws Exception {
    // main returns only after frame is set, so later test classes reuse the same window;
    // synchronized keeps two starts from racing.
    if (fmeMain.frame == null) fmeMain.main(new String[0]);
  }

  /** Runs r on the Swing thread and waits for it. */
  static void edt(Runnable r) throws Exception {
    // Runs directly on the Swing thread, where invokeAndWait would throw.
    if (SwingUtilities.isEventDispatchThread()) r.run(); else SwingUtilities.invokeAndWait(r);
  }
}
