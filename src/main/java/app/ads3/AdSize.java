/*
 * Wraps a Google Mobile Ads size so that instances compare, hash and print by the wrapped value,
 * and offers a few preset sizes as constants.
 */
package app.ads3;

@Deprecated
public final class AdSize {

  public static final AdSize FLUID = new AdSize(-1, -2);

  public static final AdSize BANNER = new AdSize(320, 50);
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
  public static final AdSize LARGE_BANNER = new AdSize(468, 60);

  public static final AdSize LEADERBOARD = new AdSize(728, 90);

  public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);

  public final com.google.android.gms.ads.AdSize size;

  public AdSize(int width, int height) {
    this.size = new com.google.android.gms.ads.AdSize(width, height);
  }

  /**
   * Keeps the given instance as is; if it is null, toString, equals and hashCode fail with a
   * NullPointerException.
   */
  public AdSize(com.google.android.gms.ads.AdSize size) {
    this.size = size;
  }

  @Override
  public final String toString() {
    // The text comes from the wrapped size.
    return this.size.toString();
  }

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof AdSize)) {
      return false;
    }

    AdSize other = (AdSize) object;

    return this.size.equals(other.size);
  }

  @Override
  public final int hashCode() {
    return this.size.hashCode();
  }
}
