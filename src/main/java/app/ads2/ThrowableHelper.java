package app.ads2;

/** Rethrows what needs no wrapping. */
public final class ThrowableHelper {

  private ThrowableHelper() {}

  /** Throws the throwable itself if it is a RuntimeException or an Error; else returns. */
  public static void report(Throwable throwable) {
    if (throwable instanceof RuntimeException) {
      throw (RuntimeException) throwable;
    }
    if (throwable instanceof Error) {
      throw (Error) throwable;
    }
  }
}
