package app.ads2;

import java.io.PrintWriter;

/**
 * Prints a throwable with its stack trace and causes.
 */
public class ThrowablePrinter {
    public static final ThrowablePrinter DEFAULT = new ThrowablePrinter();

    public void print(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
