/*
 * IOException for a failed data request. Only the message and cause are kept; the spec and reason
 * arguments are accepted but not stored.
 */
package app.ads2;

import java.io.IOException;

public class RequestIOException extends IOException {
    public RequestIOException(IOException e, DataSpec spec, int reason) {
        super(e);
    }

    public RequestIOException(String message, IOException e, DataSpec spec) {
        super(message, e);
    }

    public RequestIOException(String s, DataSpec spec) {
        super(s);
    }
}
