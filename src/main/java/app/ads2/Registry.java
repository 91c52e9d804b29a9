package app.ads2;

public class Registry<T, U> {
  public static Object AdFormat;
  public static Object Builder;
}
