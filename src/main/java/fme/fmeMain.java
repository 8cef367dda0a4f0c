package fme;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Starts the form: reads cfg-param1.xml, builds the main window and its pages, then the data
 * (CBData looks the pages up, so they come first), and shows the window.
 */
public class fmeMain {
  /**
   * Base name of the form in the temp folder: the file entrada.xml and the folder entrada.
   */
  static String entrada = "candidatura";
  static int n_grupo = -1;
  static fmeFrame frame;
  static Vector<Candidat> arquivo = new Vector<Candidat>();
  static File GeoDir;
  static File TempFolder;

  static File tempFile(String name) { return new File(TempFolder, name); }

  /** Removes the file or folder name of the temp folder, with everything inside it. */
  static void delete(String name) { delete(tempFile(name)); }

  static void delete(File f) {
    // listFiles is null for a plain file, which ends the recursion; the children go first because
    // a folder must be empty to delete.
    File[] l = f.listFiles();
    if (l != null) for (File c : l) delete(c);
    f.delete();
  }

  public static void main(String[] args) {
    try {
      TempFolder = Files.createTempDirectory("fme").toFile();
      // The temp folder is also removed when on_sair calls System.exit.
      Runtime.getRuntime().addShutdownHook(new Thread(() -> delete(TempFolder)));
      SwingUtilities.invokeAndWait(() -> {
        try {
          fmeFrame f = new fmeFrame();
          frame = f;
          // Only after the frame, because CBData looks the pages up.
          new CBData();
          f.setVisible(true);
          f.select_page(0);
        } catch (Exception e) {
          // Rethrown so that invokeAndWait reports it and main fails instead of showing a
          // half-built window.
          throw new RuntimeException(e);
        }
      });
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
