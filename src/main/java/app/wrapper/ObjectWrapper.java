package app.wrapper;

public abstract class ObjectWrapper {
  public static Object CREATOR;
}
