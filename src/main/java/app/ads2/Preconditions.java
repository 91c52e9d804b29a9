package app.ads2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * The argument and state checks of the SDK code, with its logger ({@link AdLogger}, which has the
 * checks too) and its clock ({@link ErrorSource}).
 */
public class Preconditions {

  private Preconditions() {}

  // ------------------------------------------------------------ checks

  /** Returns the value; throws NullPointerException when it is null. */
  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException("null reference");
    }
    return value;
  }

  /** Returns the value; throws NullPointerException with the message when it is null. */
  public static <T> T checkNotNull(T value, Object message) {
    if (value == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return value;
  }

  /** Returns the text; throws IllegalArgumentException when it is null or empty. */
  public static String checkNotEmpty(String text) {
    if (text == null || text.isEmpty()) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return text;
  }

  public static void checkArgument(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean condition, Object message) {
    if (!condition) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static void checkState(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean condition, Object message) {
    if (!condition) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  /** Throws IllegalStateException with the message when called off the main thread. */
  public static void checkMainThread(String message) {
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException(message);
    }
  }

  /** Checks a map entry: neither the key nor the value may be null. */
  public static void checkEntryNotNull(Object key, Object value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    }
    if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }

  /** Returns the index; throws IndexOutOfBoundsException unless 0 <= index < size. */
  public static int checkIndex(int index, int size) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
    }
    return index;
  }

  /** Returns the position; throws IndexOutOfBoundsException unless 0 <= index <= size. */
  public static int checkPositionIndex(int index, int size) {
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
    }
    return index;
  }

  /** The message of a position check that failed (index outside [0, size]). */
  public static String badPositionIndex(int index, int size, String desc) {
    if (index < 0) {
      return desc + " (" + index + ") must not be negative";
    }
    if (size < 0) {
      throw new IllegalArgumentException("negative size: " + size);
    }
    return desc + " (" + index + ") must not be greater than size (" + size + ")";
  }

  /** Throws IndexOutOfBoundsException unless 0 <= start <= end <= size. */
  public static void checkPositionIndexes(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException("start (" + start + ") and end (" + end + ") must be in [0, " + size + "] in order");
    }
  }

  /** Returns the element; throws NullPointerException naming its index when it is null. */
  public static Object checkElementNotNull(Object element, int index) {
    if (element == null) {
      throw new NullPointerException("at index " + index);
    }
    return element;
  }

  /** Returns the value; throws IllegalArgumentException naming it when it is negative. */
  public static int checkNonNegative(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    return value;
  }

  /** Throws IllegalStateException unless called on the handler's thread. */
  public static void checkHandlerThread(Handler handler) {
    checkHandlerThread(handler, "Must be called on the handler thread");
  }

  public static void checkHandlerThread(Handler handler, String message) {
    if (Looper.myLooper() != handler.getLooper()) {
      throw new IllegalStateException(message);
    }
  }

  /** Throws IllegalStateException naming the builder's missing part when it is null. */
  public static <T> void requireSet(T value, Class<T> type) {
    if (value == null) {
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
  }

  /** Null-safe equals. */
  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /** A HashMap capacity that holds size entries without rehashing at the default load factor. */
  public static int calculateCapacity(int size) {
    if (size < 3) {
      return size + 1;
    }
    if (size < (1 << 30)) {
      return (int) (size / 0.75f + 1.0f);
    }
    return Integer.MAX_VALUE;
  }

  /** Spreads the bits of a hash code for hash tables of power-of-two size. */
  public static int smear(int hashCode) {
    return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * -0x3361d2afL), 15));
  }

  /**
   * The ads logger. Messages go to logcat under the tag "Ads"; debug messages only when that tag is
   * loggable at DEBUG.
   */
  public static class AdLogger extends Preconditions {

    public static final String TAG = "Ads";

    /** A load-timing (CSI) ticker, AdEventLogger: adds the labelled ticks after the previous one. */
    public interface Ticker {
      boolean addEntries(LogEntry previous, long timestamp, String... labels);
    }

    /** Records load timings (CSI ticks) after the previous tick, when both the ticker and the tick exist. */
    public static boolean logEvent(Ticker ticker, LogEntry previous, String... labels) {
      return ticker != null && previous != null && ticker.addEntries(previous, android.os.SystemClock.elapsedRealtime(), labels);
    }

    /** Whether the MIME type is an audio type ("audio/..."). */
    public static boolean isAudio(String mimeType) {
      return mimeType != null && mimeType.startsWith("audio/");
    }

    /** Whether the MIME type is a video type ("video/..."). */
    public static boolean isVideo(String mimeType) {
      return mimeType != null && mimeType.startsWith("video/");
    }

    /**
     * The cache entry of a response from its caching headers (Date, Cache-Control, Expires,
     * Last-Modified, ETag); null when the response may not be cached (no-cache, no-store).
     */
    public static CacheRecord parseCacheEntry(HttpResponse response) {
      long now = System.currentTimeMillis();
      java.util.Map<String, String> headers = response.headers == null ? java.util.Collections.emptyMap() : response.headers;
      long serverDate = parseHttpDate(headers.get("Date"));
      long maxAge = 0;
      long staleWhileRevalidate = 0;
      boolean mustRevalidate = false;
      String cacheControl = headers.get("Cache-Control");
      if (cacheControl != null) {
        for (String part : cacheControl.split(",", 0)) {
          String token = part.trim();
          if (token.equals("no-cache") || token.equals("no-store")) {
            return null;
          }
          try {
            if (token.startsWith("max-age=")) {
              maxAge = Long.parseLong(token.substring(8));
            } else if (token.startsWith("stale-while-revalidate=")) {
              staleWhileRevalidate = Long.parseLong(token.substring(23));
            }
          } catch (NumberFormatException e) {
            // an unreadable age counts as none
          }
          if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
            mustRevalidate = true;
          }
        }
      }
      long serverExpires = parseHttpDate(headers.get("Expires"));
      CacheRecord entry = new CacheRecord();
      if (cacheControl != null) {
        entry.softTtl = now + maxAge * 1000;
        entry.ttl = mustRevalidate ? entry.softTtl : entry.softTtl + staleWhileRevalidate * 1000;
      } else if (serverDate > 0 && serverExpires >= serverDate) {
        entry.softTtl = now + (serverExpires - serverDate);
        entry.ttl = entry.softTtl;
      }
      entry.etag = headers.get("ETag");
      entry.serverDate = serverDate;
      entry.lastModified = parseHttpDate(headers.get("Last-Modified"));
      entry.responseHeaders = headers;
      entry.headers = response.headerList;
      return entry;
    }

    /** An HTTP date (RFC 1123) in epoch milliseconds; 0 when absent or unreadable. */
    private static long parseHttpDate(String value) {
      if (value == null) {
        return 0;
      }
      java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", java.util.Locale.US);
      format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
      try {
        return format.parse(value).getTime();
      } catch (java.text.ParseException e) {
        return 0;
      }
    }

    /** Adds the value to the list unless it is null or empty. */
    public static void addIfPresent(java.util.List<String> list, String value) {
      if (value != null && !value.isEmpty()) {
        list.add(value);
      }
    }

    // ------------------------------------------------------------ logging

    public static boolean isDebugEnabled() {
      return isLoggable(Log.DEBUG);
    }

    public static boolean isLoggable(int level) {
      return Log.isLoggable(TAG, level);
    }

    public static void debug(String message) {
      if (isLoggable(Log.DEBUG)) {
        Log.d(TAG, message);
      }
    }

    public static void debug(String message, Throwable cause) {
      if (isLoggable(Log.DEBUG)) {
        Log.d(TAG, message, cause);
      }
    }

    public static void info(String message) {
      Log.i(TAG, message);
    }

    public static void warn(String message) {
      Log.w(TAG, message);
    }

    public static void warn(String message, Throwable cause) {
      Log.w(TAG, message, cause);
    }

    public static void error(String message) {
      Log.e(TAG, message);
    }

    public static void logError(String message, Throwable cause) {
      Log.e(TAG, message, cause);
    }

    // ------------------------------------------------------------ small helpers of the ads code

    /** Runs the action on the reference's value, if it holds one. */
    public static <T> void ifPresent(AtomicReference<T> reference, Consumer<T> action) {
      T value = reference.get();
      if (value != null) {
        action.accept(value);
      }
    }

    /** Base64 without line breaks; URL- and file-safe alphabet when urlSafe is set. */
    public static String encode(byte[] data, boolean urlSafe) {
      return Base64.encodeToString(data, urlSafe ? Base64.NO_WRAP | Base64.URL_SAFE : Base64.NO_WRAP);
    }

    /** Decodes what {@link #encode} writes; throws IllegalArgumentException on bad input. */
    public static byte[] decode(String data, boolean urlSafe) {
      return Base64.decode(data, urlSafe ? Base64.NO_WRAP | Base64.URL_SAFE : Base64.NO_WRAP);
    }

    /** The bundle stored under key, put there first when missing. */
    public static Bundle getOrCreateBundle(Bundle bundle, String key) {
      Bundle child = bundle.getBundle(key);
      if (child == null) {
        child = new Bundle();
        bundle.putBundle(key, child);
      }
      return child;
    }

    // ------------------------------------------------------------ ad errors

    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    /**
     * The error object for a code: the public error number of the code and the message given, or
     * the code's own message when none is given.
     */
    public static AdError2 createError(AdErrorCode code, String message, AdError2 cause) {
      int number;
      String text;
      switch (AdErrorSwitchMap.ERROR_CODE_SWITCH_MAP[code.ordinal()]) {
        case 1:
          number = 1;
          text = "Invalid request.";
          break;
        case 2:
          number = 1;
          text = "Invalid ad unit ID.";
          break;
        case 3:
          number = 1;
          text = "Invalid ad size.";
          break;
        case 4:
          number = 2;
          text = "A network error occurred.";
          break;
        case 5:
          number = 3;
          text = "No fill.";
          break;
        case 6:
          number = 8;
          text = "The ad request was invalid due to missing app ID.";
          break;
        case 7:
          number = 4;
          text = "The mediation adapter failed to show the ad.";
          break;
        case 8:
          number = 2;
          text = "The ad is not ready.";
          break;
        case 9:
          number = 1;
          text = "The ad has already been shown.";
          break;
        case 10:
          number = 3;
          text = "The app must be in foreground to show the ad.";
          break;
        case 12:
          number = 9;
          text = "Mediation no fill.";
          break;
        default:
          number = 0;
          text = "Internal error.";
          break;
      }
      return new AdError2(number, message == null || message.isEmpty() ? text : message, ERROR_DOMAIN, cause, null);
    }

    /**
     * The error object for a failure: the code an ErrorWithCode or AdException3 carries, else an
     * internal error, with the failure's message.
     */
    public static AdError2 toAdError(Throwable failure) {
      AdErrorCode code = AdErrorCode.INTERNAL_ERROR;
      if (failure instanceof ErrorWithCode) {
        code = ((ErrorWithCode) failure).errorCode;
      } else if (failure instanceof AdException3) {
        code = ((AdException3) failure).errorDetails;
      }
      return createError(code, failure.getMessage(), null);
    }
  }

  /** The clock of the SDK code. */
  public interface ErrorSource {
    /** Wall time in milliseconds. */
    long currentTimeMillis();

    /** Milliseconds since boot, sleep included. */
    long elapsedRealtime();

    long nanoTime();
  }

  /** The system clock. */
  public static final class DefaultErrorSource implements ErrorSource {

    public static final DefaultErrorSource INSTANCE = new DefaultErrorSource();

    private DefaultErrorSource() {}

    @Override
    public long currentTimeMillis() {
      return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
      return SystemClock.elapsedRealtime();
    }

    @Override
    public long nanoTime() {
      return System.nanoTime();
    }
  }
}
