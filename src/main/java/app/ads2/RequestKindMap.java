package app.ads2;

public abstract class RequestKindMap {
  public static Object values;
}
