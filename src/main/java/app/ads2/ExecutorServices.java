package app.ads2;

public abstract class ExecutorServices {
  public static Object provider;
}
