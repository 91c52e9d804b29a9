package app.ads2;

public abstract class ListenerParcel {
  public static Object CREATOR;
  public Object id;
}
