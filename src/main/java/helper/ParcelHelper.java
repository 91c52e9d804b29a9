package helper;

import android.content.Context;

/** Turns a link or path into a name that Context.openFileOutput accepts. */
public final class ParcelHelper {

  private ParcelHelper() {}

  /**
   * The last segment of the path (the text after its last '/'), with the query dropped and each
   * character that a file name can't hold replaced by '_'. A plain name comes back unchanged.
   */
  public static String resolvePath(Context context, String path) {
    String name = path;
    int query = name.indexOf('?');
    if (query >= 0) {
      name = name.substring(0, query);
    }
    name = name.substring(name.lastIndexOf('/') + 1);
    return name.replaceAll("[\\\\/:*\"<>|]", "_");
  }
}
