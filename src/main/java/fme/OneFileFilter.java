/*
 * Shows folders and files whose extension equals CBData.isolada, ignoring case.
 */
package fme;

import java.io.File;
import javax.swing.filechooser.FileFilter;

/** Folders and form archives (extension CBData.isolada). */
class OneFileFilter extends FileFilter {
  public boolean accept(File f) {
    return f.isDirectory() || f.getName().toLowerCase().endsWith("." + CBData.isolada.toLowerCase());
  }
  public String getDescription() { return "Candidatura (*." + CBData.isolada + ")"; }
}
