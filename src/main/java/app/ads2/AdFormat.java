package app.ads2;

public abstract class AdFormat {
  public static Object AppOpen;
  public static Object Interstitial;
  public static Object Rewarded;

  public abstract int ordinal();

  public static AdFormat[] values() {
    return null;
  }
}
