package app.ads2;

import android.os.Build;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Small helpers of the media player code (arrays, sizes, four-character codes, threads). */
public final class LoadUtil {

  /** Device, model, manufacturer and API level, for diagnostics. */
  public static final String DEVICE_INFO =
      Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

  private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;

  private LoadUtil() {}

  public static boolean areEqual(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  /** The int whose four bytes are the code's four characters, first character highest. */
  public static int fourCcToInt(String code) {
    int result = 0;
    for (int i = 0; i < 4; i++) {
      result = (result << 8) | code.charAt(i);
    }
    return result;
  }

  /** Numerator divided by denominator, rounded up. */
  public static int ceilDivide(int numerator, int denominator) {
    return (numerator + denominator - 1) / denominator;
  }

  /** The value, brought into [min, max]. */
  public static int clampCapacity(int value, int min, int max) {
    return Math.max(min, Math.min(value, max));
  }

  /**
   * The index of the first of the elements equal to the value in the sorted array, or else of the
   * last element below it; -1 when there is none, or 0 then when stayInBounds is set.
   */
  public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
    int index = Arrays.binarySearch(array, value);
    if (index < 0) {
      index = -(index + 2);
    } else {
      while (--index >= 0 && array[index] == value) {
        // walk back over equal elements
      }
      index++;
    }
    return stayInBounds ? Math.max(0, index) : index;
  }

  /**
   * When inclusive, the index of the last of the elements equal to the value, else of the first
   * element above it; array.length when there is none, or the last index then when stayInBounds is
   * set.
   */
  public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
    int index = Arrays.binarySearch(array, value);
    if (index < 0) {
      index = ~index;
    } else {
      while (++index < array.length && array[index] == value) {
        // walk on over equal elements
      }
      if (inclusive) {
        index--;
      }
    }
    return stayInBounds ? Math.min(array.length - 1, index) : index;
  }

  /** A single-thread executor whose thread carries the name. */
  public static ExecutorService createExecutor(String threadName) {
    return Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, threadName));
  }

  /**
   * The default buffer size for a track type: 0 muxed, 1 audio, 2 video, 3 text, 4 metadata, 5 camera
   * motion; 0 for none (6). An unknown type throws IllegalArgumentException.
   */
  public static int getSize(int trackType) {
    switch (trackType) {
      case 0:
        return 16777216;
      case 1:
        return 54 * BUFFER_SEGMENT_SIZE;
      case 2:
        return 200 * BUFFER_SEGMENT_SIZE;
      case 3:
      case 4:
      case 5:
        return 2 * BUFFER_SEGMENT_SIZE;
      case 6:
        return 0;
      default:
        throw new IllegalArgumentException();
    }
  }

  /** Closes the data source, ignoring a failure to close. */
  public static void releaseDataSource(DataSource2 dataSource) {
    try {
      if (dataSource != null) {
        dataSource.close();
      }
    } catch (IOException e) {
      // Nothing to do: the source is being released.
    }
  }
}
