package app.ads2;

import java.io.PrintWriter;
import java.io.StringWriter;

/** The printed stack trace of a throwable, as ClientEventLogger puts it into an event. */
public final class StackTraceUtil {
  private StackTraceUtil() {}

  public static String getStackTrace(Throwable throwable) {
    StringWriter writer = new StringWriter();
    throwable.printStackTrace(new PrintWriter(writer));
    return writer.toString();
  }
}
