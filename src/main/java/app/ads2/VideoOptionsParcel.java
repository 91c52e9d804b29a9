package app.ads2;

public abstract class VideoOptionsParcel {
  public static Object CREATOR;
}
