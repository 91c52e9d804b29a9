/*
 * Opens preconfigured HTTP connections and reads whole response bodies into byte arrays.
 * openConnection sets fixed timeouts, turns off default cache use and redirect following, and
 * installs the custom TLS socket factory on HTTPS connections below API 19. readBytes then drains
 * the connection's input stream.
 */
package app.analytics2;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpFetcher extends InitializableComponent2 {
    // Only devices below API 19 get a custom socket factory
    public final SSLSocketFactory sslFactory = Build.VERSION.SDK_INT < 19 ? new TlsSocketFactory() : null;

    @Override
    public final boolean isInitializationDeferred() {
        return false;
    }

    public HttpFetcher(ServiceContext context) {
        super(context);
    }

    /**
     * Throws IOException whenever the URL yields a connection that is not an HttpURLConnection,
     * such as for a non-HTTP scheme.
     */
    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        if (openConnection instanceof HttpURLConnection) {
            if (this.sslFactory != null && openConnection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) openConnection).setSSLSocketFactory(this.sslFactory);
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            // Both timeouts are in milliseconds: 60 seconds to connect, 61 seconds of waiting per
            // read.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed automatically, so a 3xx response reaches the caller
            // unchanged.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            return httpURLConnection;
        }
        throw new IOException("Failed to obtain HTTP connection");
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns 0 or -1, closing the stream on both
     * success and failure and rethrowing any error unchanged.
     */
    public static byte[] readBytes(HttpURLConnection httpURLConnection) throws IOException {
        byte[] byteArray;
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable error) {
            if (inputStream != null) {
                inputStream.close();
            }
            throw error;
        }
        inputStream.close();
        return byteArray;
    }
}
