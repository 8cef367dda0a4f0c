package fme;

import java.io.File;
import javax.swing.filechooser.FileFilter;

class GeoFileFilter extends FileFilter {
  public boolean accept(File f) { return true; }
  public String getDescription() { return ""; }
}
