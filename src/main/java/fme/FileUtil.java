package fme;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

class FileUtil {
  static void copyFile(File src, File dst) throws Exception {
    // An existing target file is overwritten.
    Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  /** Copies a file, or a folder with everything in it. */
  static void copy(File src, File dst) throws Exception {
    if (!src.isDirectory()) {
      copyFile(src, dst);
      return;
    }
    // Copying a folder merges it into dst when dst already exists.
    dst.mkdirs();
    for (File f : src.listFiles()) copy(f, new File(dst, f.getName()));
  }

  /** Deletes a file, or a folder with everything in it; a missing one is left alone. */
  static void delete(File f) throws Exception {
    // listFiles gives null for a plain file or a missing path, so the recursion ends there.
    File[] fs = f.listFiles();
    for (int i = 0; fs != null && i < fs.length; i++) delete(fs[i]);
    Files.deleteIfExists(f.toPath());
  }
}
