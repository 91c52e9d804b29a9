/*
 * Wraps a failure cause with a null message, so getMessage returns null and the cause carries the
 * detail; the three factories accept an IOException, a RuntimeException or any Exception as the
 * cause.
 */
package app.ads2;

import java.io.IOException;

public final class ProcessingException extends Exception {
    public ProcessingException(int i, Throwable th, int i2) {
        super(null, th);
    }

    public static ProcessingException fromException(Exception exc, int i) {
        return new ProcessingException(1, exc, i);
    }

    public static ProcessingException fromIoException(IOException iOException) {
        return new ProcessingException(0, iOException, -1);
    }

    public static ProcessingException fromRuntimeException(RuntimeException runtimeException) {
        return new ProcessingException(2, runtimeException, -1);
    }
}
