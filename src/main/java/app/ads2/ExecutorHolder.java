package app.ads2;

/** Holds a shared {@link ExecutorFactory} instance. */
public final class ExecutorHolder {
  public static final ExecutorFactory QUEUE = new ExecutorFactory();
}
