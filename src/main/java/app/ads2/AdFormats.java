package app.ads2;

public abstract class AdFormats {
  public static Object AdType;
}
