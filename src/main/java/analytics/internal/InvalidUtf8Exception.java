package analytics.internal;

import java.io.IOException;

/**
 * Bytes that are not valid UTF-8.
 */
public class InvalidUtf8Exception extends IOException {
    public InvalidUtf8Exception(String message) {
        super(message);
    }
}
