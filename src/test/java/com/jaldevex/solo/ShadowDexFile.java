/*
 * Robolectric shadow for DexFile. Construction ignores the file, and entries lists every class
 * name found under the class path's directories, which serves as the list of classes to scan.
 */
package com.jaldevex.solo;
import dalvik.system.DexFile;
import java.io.File;
import java.util.*;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
/** The host's part for ARouter: the JVM has no dex files, so the classes on the class path are listed instead. */
@Implements(DexFile.class)
public class ShadowDexFile {
  @Implementation protected void __constructor__(String fileName) {}
  @Implementation protected Enumeration<String> entries() {
    List<String> names = new ArrayList<>();
    // Only directory entries are walked; jar files on the class path are skipped.
    for (String p : System.getProperty("java.class.path").split(File.pathSeparator)) {
      File root = new File(p);
      if (root.isDirectory()) walk(root, root, names);
    }
    return Collections.enumeration(names);
  }
  private static void walk(File root, File f, List<String> names) {
    File[] kids = f.listFiles();
    if (kids == null) return;
    for (File k : kids) {
      if (k.isDirectory()) walk(root, k, names);
      else if (k.getName().endsWith(".class"))
        names.add(root.toURI().relativize(k.toURI()).getPath().replace('/', '.').replaceAll("\\.class$", ""));
    }
  }
}
