package app.ads2;

import java.io.PrintWriter;

/** The platform's own handling of suppressed exceptions and stack traces. */
public final class Diagnostics extends ThrowableSupport {
  public static final ThrowableSupport INSTANCE = new Diagnostics();

  @Override
  public final void printStackTraceTo(Throwable t, PrintWriter writer) {
    t.printStackTrace(writer);
  }

  @Override
  public final void addSuppressed(Throwable t, Throwable suppressed) {
    t.addSuppressed(suppressed);
  }
}
