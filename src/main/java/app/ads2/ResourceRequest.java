package app.ads2;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/** One load of an ad web view: the URL, parsed, and the request headers. */
public final class ResourceRequest {
    public final String url;
    public final Uri uri;
    public final Map<String, String> headers;

    public ResourceRequest(String url, Map<String, String> headers) {
        this.url = url;
        this.uri = Uri.parse(url);
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }
}
