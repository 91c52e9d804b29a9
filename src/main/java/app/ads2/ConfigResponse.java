package app.ads2;

public abstract class ConfigResponse {
  public static Object CREATOR;
  public Object data;
  public int version;
}
