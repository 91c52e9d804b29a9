package app.ads2;

/** The hook of the tasks now being handed to an executor, if any. */
public final class ExecutionHooks {
  public static volatile ExecutionHook current;
}
