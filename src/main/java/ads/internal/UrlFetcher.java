/*
 * Runs the download on the io executor through FutureUtils.submit, and the returned future gets an
 * HttpResponse with the status code, the whole body, the first value of each header and the time
 * taken; an exception thrown inside the task, such as the IOException below, is left to the
 * future.
 */
package ads.internal;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads2.ExecutableFuture;
import app.ads2.Executors2;
import app.ads2.FutureUtils;
import app.ads2.HttpResponse;
import app.ads2.StreamUtils;

/** Downloads a URL's body in the background (the native ad's images); a non-2xx answer fails it. */
public final class UrlFetcher {
    private UrlFetcher() {
    }

    public static ExecutableFuture<HttpResponse> fetch(String url) {
        return FutureUtils.submit(() -> {
            // The boot-relative clock keeps wall-clock changes out of the elapsed time, which
            // spans connecting, reading and copying the headers.
            long start = SystemClock.elapsedRealtime();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(60000);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    throw new IOException("Received non-success response code " + code + " from " + url);
                }
                byte[] body;
                try (InputStream in = connection.getInputStream()) {
                    body = StreamUtils.readAll(in);
                }
                Map<String, String> headers = new HashMap<>();
                for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                    // HttpURLConnection lists the status line under a null key, which is skipped
                    // here, and only the first value of a repeated header is kept.
                    if (header.getKey() != null && !header.getValue().isEmpty()) {
                        headers.put(header.getKey(), header.getValue().get(0));
                    }
                }
                return new HttpResponse(code, body, headers, true, SystemClock.elapsedRealtime() - start);
            } finally {
                // Runs whether the body was read or an exception was thrown.
                connection.disconnect();
            }
        }, Executors2.ioExecutor);
    }
}
