/*
 * Holds an HTTP status, the body bytes and the headers in two forms: a name-to-value map and a
 * header list. Each shorter constructor builds whichever form it was not given and passes both to
 * the full constructor. The full constructor wraps the list as unmodifiable and stores the map as
 * passed.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Data class for an HTTP response.
 */
public final class HttpResponse {

    public final int statusCode;
    public final byte[] body;
    public final Map<String, String> headers;
    public final List<HttpHeader> headerList;
    public final boolean isComplete;

    public HttpResponse(int statusCode, byte[] body, boolean isComplete, long elapsedMillis, List<HttpHeader> headers) {

    this(statusCode, body, toHeaderMap(headers), headers, isComplete, elapsedMillis);
}

    @Deprecated
    public HttpResponse(int statusCode, byte[] body, Map<String, String> headers, boolean isComplete, long elapsedMillis) {

        this(statusCode, body, headers, toHeaderList(headers), isComplete, elapsedMillis);
    }

    public HttpResponse(int statusCode, byte[] body, Map<String, String> headers, List<HttpHeader> headerList, boolean isComplete, long elapsedMillis) {

        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
        this.headerList = headerList == null ? null : Collections.unmodifiableList(headerList);
        this.isComplete = isComplete;
    }

    /**
     * A null list gives null, and an empty list gives an empty map. The map ignores case, so
     * headers that differ only in case collapse into one entry. For example, Content-Type a
     * followed by content-type b leaves one entry keyed Content-Type with value b.
     */
    private static Map<String, String> toHeaderMap(final List<HttpHeader> headerList) {

        if (headerList == null) {

            return null;
        }
        if (headerList.isEmpty()) {

            return Collections.emptyMap();
        }
        final TreeMap<String, String> headerMap = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (final HttpHeader header : headerList) {

            headerMap.put(header.name, header.headerValue);
        }
        return headerMap;
    }

    /**
     * Makes one header per map entry in the map's iteration order, so the list order follows the
     * map and no name repeats.
     */
    private static List<HttpHeader> toHeaderList(final Map<String, String> headerMap) {

        if (headerMap == null) {

            return null;
        }
        if (headerMap.isEmpty()) {

            return Collections.emptyList();
        }
        final ArrayList<HttpHeader> headerList = new ArrayList<HttpHeader>(headerMap.size());
        for (final Map.Entry<String, String> entry : headerMap.entrySet()) {

            headerList.add(new HttpHeader(entry.getKey(), entry.getValue()));
        }
        return headerList;
    }
}
