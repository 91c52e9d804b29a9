package app.ads2;

public abstract class SizeCodes {

  public static int[] values() {
    return null;
  }
}
