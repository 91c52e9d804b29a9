package app.ads2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public HttpResponseStream(HttpURLConnection httpURLConnection) throws IOException {
        InputStream errorStream;
        try {
            errorStream = httpURLConnection.getInputStream();
        } catch (IOException e) {
            errorStream = httpURLConnection.getErrorStream();
        }
        super(errorStream);
        this.connection = httpURLConnection;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.connection.disconnect();
    }
}
