/*
 * Network request that decodes the response body into a String using the charset named in the
 * Content-Type header. The decoded string goes first to the AdsListener and then completes the
 * TypedCallback future, whose reference is read under a private lock. Headers and body given at
 * construction are returned unchanged, and an empty map stands in when no headers were given.
 */
package ads.internal;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import app.ads2.AdsListener;
import app.ads2.DefaultAdLoader;
import app.ads2.ErrorListener;
import app.ads2.HttpResponse;
import app.ads2.NetworkRequest;
import app.ads2.Result;
import app.ads2.Preconditions.AdLogger;

/**
 * A canned request for retrieving the response body at a given URL as a String.
 *
 */
public final class StringRequest extends NetworkRequest {

  public TypedCallback<String> callback;

  public final Object lock2 = new Object();

  public final byte[] body;

  public final Map headers;

  public final AdsListener listener2;

  public StringRequest(int method, String url, TypedCallback callback,
                ErrorListener errorListener, byte[] body, Map headers, AdsListener listener) {
    super(method, url, errorListener);
    this.callback = callback;
    this.body = body;
    this.headers = headers;
    listener2 = listener;
  }

    @Override
    public final Map<String, String> getHeaders() throws DefaultAdLoader {
        return headers == null ? Collections.emptyMap() : headers;
    }

    @Override
    public final Result parseNetworkResponse(HttpResponse response) {
        String parsed;
        try {
            // This default applies when no charset parameter is found, for example with a plain
            // text/html Content-Type.
            String charset = "ISO-8859-1";
            if (response.headers != null) {
                String value = response.headers.get("Content-Type");
                if (value != null) {
                    String[] fields = value.split(";", 0);
                    // Fields after the first semicolon are parameters. For "text/html;
                    // charset=UTF-8" the second field trims to "charset=UTF-8" and splits into two
                    // parts, so UTF-8 is chosen. The first match wins, and the name check is
                    // case-sensitive, so "Charset=UTF-8" is skipped.
                    for (int i = 1; i < fields.length; i++) {
                        String f = fields[i].trim();
                        String[] parts = f.split("=", 0);
                        if (parts.length == 2 && parts[0].equals("charset")) {
                            charset = parts[1];
                            break;
                        }
                    }
                }
            }
            parsed = new String(response.body, charset);
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default charset instead of
            // failing the request.
            parsed = new String(response.body);
        }

        // Cache metadata for the result comes from the same response, through
        // AdLogger.parseCacheEntry.
        return new Result(parsed, AdLogger.parseCacheEntry(response));
    }

    @Override
    public final void deliverResponse(Object o) {
        final String value = (String) o;
        // The listener is called before the callback future, so it sees the value first.
        listener2.onResponse(value);
        notifyCallback(value);
    }

    private void notifyCallback(String value) {
        TypedCallback<String> callback;
        // Only the read of the callback field is locked, and delivery happens outside the lock.
        synchronized (lock2) {
            callback = this.callback;
        }
        if (callback != null) {
            callback.deliver(value);
        }
    }

  @Override
  public final byte[] getBody() throws DefaultAdLoader {
      return body == null ? null : body;
  }
}
