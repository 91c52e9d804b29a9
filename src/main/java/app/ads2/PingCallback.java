package app.ads2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ads2.Preconditions.AdLogger;

/**
 * Sends a ping: an HTTP GET of the URL on its own thread, whose answer is not read.
 */
public final class PingCallback {

    public void ping(final String url) {
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(60000);
                    connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | RuntimeException e) {
                AdLogger.warn("Error while pinging URL: " + url, e);
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
