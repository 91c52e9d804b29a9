/*
 * Holds one HTTP fetch result: status code and headers, plus an optional body stream and its
 * length.
 */
package app.ads2;

import java.io.InputStream;
import java.util.List;

public final class FetchResult {
    public final int statusCode;
    public final int contentLength;
    public final List<HttpHeader> headers;
    public final InputStream content;

    public FetchResult(int statusCode, List<HttpHeader> list) {
        this.statusCode = statusCode;
        this.headers = list;
        // The two-argument form has no body, so contentLength is -1 and content is null.
        this.contentLength = -1;
        this.content = null;
    }

    public FetchResult(int statusCode, List<HttpHeader> list, int i, InputStream inputStream) {
        this.statusCode = statusCode;
        this.headers = list;
        this.contentLength = i;
        this.content = inputStream;
    }
}
