package util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** Finds the file behind a picked content Uri. */
public final class ParcelHelper {

  private ParcelHelper() {}

  /**
   * The file path of a file or MediaStore Uri: the path itself for a file Uri, the DATA column of
   * the row otherwise; null when the provider has no such row or column.
   */
  public static String getPathFromUri(Context context, Uri uri) {
    if (uri == null) {
      return null;
    }
    if ("file".equals(uri.getScheme())) {
      return uri.getPath();
    }
    String[] projection = {MediaStore.MediaColumns.DATA};
    try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        if (column >= 0) {
          return cursor.getString(column);
        }
      }
    }
    return null;
  }
}
