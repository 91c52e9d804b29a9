package app.analytics2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import app.ads2.Preconditions;

/**
 * A task that opens an {@link HttpURLConnection}, reads the response and hands the result to
 * the client's scheduler.
 */
public final class HttpFetchTask implements Runnable {

    public final HttpFetcher client;
    public final URL url;
    public final FetchCallback callback;
    public final String tag;

    public HttpFetchTask(HttpFetcher client, String tag, URL url, FetchCallback callback) {
        this.client = client;
        Preconditions.checkNotEmpty(tag);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(callback);
        this.url = url;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void run() {
        client.prepare();
        byte[] data = null;
        // If opening or reading fails, the code stays 0 and data and headers stay null.
        int responseCode = 0;
        Map<String, List<String>> headers = null;
        Exception exception = null;

        // Step 1: Open the connection and read the response code and headers.
        HttpURLConnection connection = null;
        try {
            connection = client.openConnection(url);
            responseCode = connection.getResponseCode();
            headers = connection.getHeaderFields();

            // Step 2: if no error then read all of the data from the connection.
            data = HttpFetcher.readBytes(connection);
        } catch (IOException e) {
            // Only IOException is recorded. Other exceptions still reach finally, so a result is
            // delivered before they propagate.
            exception = e;
        } finally {
            // Step 3: close the connection.
            if (connection != null) {
                // The connection is always closed before the result is delivered.
                connection.disconnect();
            }

            // Deliver the result
            deliverResult(responseCode, exception, data, headers);
        }
    }

    public final void deliverResult(
            int responseCode,
            Exception exception,
            byte[] data,
            Map<String, List<String>> headers) {
        // The result is posted to the scheduler, so the callback does not run on this thread.
        client.getScheduler().execute(
                new FetchResultTask(this, responseCode, exception, data, headers));
    }

}
