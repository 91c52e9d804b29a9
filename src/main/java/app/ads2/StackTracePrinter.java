/*
 * Prints a throwable's stack trace to a given PrintWriter. addSuppressed does nothing, so
 * suppressed throwables are not recorded.
 */
package app.ads2;

import java.io.PrintWriter;

public final class StackTracePrinter extends ThrowableSupport {
  @Override
  public final void printStackTraceTo(Throwable t, PrintWriter pw) {
    t.printStackTrace(pw);
  }

  @Override
  public final void addSuppressed(Throwable t, Throwable suppressed) {}
}
