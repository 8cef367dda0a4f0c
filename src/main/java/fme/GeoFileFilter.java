/*
 * Lets a file chooser show folders and shapefile parts, matching a dot plus one of the six
 * extensions.
 */
package fme;

import java.io.File;
import javax.swing.filechooser.FileFilter;

/** Folders and the parts of a shapefile. */
class GeoFileFilter extends FileFilter {
  static final String[] EXT = {"dbf", "prj", "shp", "shx", "sbn", "sbx"};

  public boolean accept(File f) {
    if (f.isDirectory()) return true;
    String n = f.getName().toLowerCase();
    // The name is lowercased first, so "MAP.SHP" matches as well.
    for (String e : EXT) if (n.endsWith("." + e)) return true;
    return false;
  }
  public String getDescription() { return "Cartografia (*.shp, *.shx, *.dbf, *.prj, *.sbn, *.sbx)"; }
}
