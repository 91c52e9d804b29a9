package util;

/** The hash of one word of a page's text, on which the content fingerprints are built. */
public final class AdUtils {
  public static int toInt(String word) {
    return word.hashCode();
  }
}
