package app.ads2;

public abstract class BindRequest {
  public static Object CREATOR;
}
