package fme;

import java.io.File;

class FileUtil {
  static void copyFile(File src, File dst) throws Exception { }
  static void copy(File src, File dst) throws Exception { }
  static void delete(File f) throws Exception { }
}
