/*
 * Keeps bitmaps keyed by integer in a concurrent map, so threads can read and store entries
 * without extra locking.
 */
package ads.internal;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapCache {

  public Map<Integer, Bitmap> bitmaps = new ConcurrentHashMap<Integer, Bitmap>();

  public BitmapCache() {
    new AtomicInteger(0);
  }
}
