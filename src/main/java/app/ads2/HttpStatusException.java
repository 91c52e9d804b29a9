/*
 * IOException subtype for an HTTP status; the constructor takes a status code.
 */
package app.ads2;

import java.io.IOException;

public final class HttpStatusException extends IOException {

    public HttpStatusException(int statusCode) {
    }
}
