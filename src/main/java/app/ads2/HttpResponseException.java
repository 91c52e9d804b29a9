/*
 * Error whose message reports the HTTP status, for example "Response code: 404"; the headers are
 * not kept.
 */
package app.ads2;

import java.util.List;
import java.util.Map;

public final class HttpResponseException extends RequestIOException {
    public HttpResponseException(int responseCode, Map<String, List<String>> headers, DataSpec config) {
        super("Response code: " + responseCode, config);
    }
}
