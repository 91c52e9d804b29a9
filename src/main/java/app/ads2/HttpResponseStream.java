package app.ads2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public HttpResponseStream(HttpURLConnection httpURLConnection) throws IOException {
        super(bodyOf(httpURLConnection));
        this.connection = httpURLConnection;
    }

    /**
     * The response body: the error stream where the server answered with an error status. Where
     * there is no error body either (the connection failed), the read's IOException is thrown.
     */
    public static InputStream bodyOf(HttpURLConnection httpURLConnection) throws IOException {
        InputStream errorStream;
        try {
            errorStream = httpURLConnection.getInputStream();
        } catch (IOException e) {
            errorStream = httpURLConnection.getErrorStream();
            if (errorStream == null) {
                throw e;
            }
        }
        return errorStream;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.connection.disconnect();
    }
}
