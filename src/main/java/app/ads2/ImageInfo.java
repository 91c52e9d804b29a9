package app.ads2;

public abstract class ImageInfo {
  public static Object CREATOR;
}
