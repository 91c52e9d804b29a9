package app.ads2;

import java.io.PrintWriter;

/** How a throwable's suppressed exceptions are kept and its stack trace printed. */
public abstract class ThrowableSupport {
  public abstract void printStackTraceTo(Throwable t, PrintWriter writer);

  public abstract void addSuppressed(Throwable t, Throwable suppressed);
}
