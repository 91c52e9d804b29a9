/*
 * Checks HttpResponseStream against Answered, an HttpURLConnection with a fixed status and body
 * that never touches the network. In Answered, getInputStream throws for a status of 400 and
 * above, and an error body is offered only through getErrorStream. The tests show that the stream
 * reads an error body, reads a success body, disconnects on close and rethrows a connection
 * failure unchanged.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class HttpResponseStreamTest {

  /** A connection whose server answered {@code status} with {@code body}. */
  static class Answered extends HttpURLConnection {
    final String body;
    boolean disconnected;

    Answered(int status, String body) throws IOException {
      // The superclass needs a URL, but connect() does nothing, so this address is never
      // contacted.
      super(new URL("http://localhost/"));
      // responseCode is a protected field of HttpURLConnection; setting it here gives the
      // connection its status without a real exchange.
      this.responseCode = status;
      this.body = body;
    }

    @Override
    public InputStream getInputStream() throws IOException {
      if (responseCode >= 400) {
        throw new IOException("Server returned HTTP response code: " + responseCode);
      }
      return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public InputStream getErrorStream() {
      // Null for a success status, so only an error response has an error stream.
      return responseCode >= 400 ? new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)) : null;
    }

    @Override
    public void disconnect() {
      disconnected = true;
    }

    @Override
    public boolean usingProxy() {
      return false;
    }

    @Override
    public void connect() {
    }
  }

  @Test
  public void anErrorResponseIsReadFromTheErrorStreamAndClosingDisconnects() throws Exception {
    Answered error = new Answered(503, "try later");
    HttpResponseStream stream = new HttpResponseStream(error);
    assertEquals("try later", new String(readAll(stream), StandardCharsets.UTF_8));
    // Closing the stream must reach disconnect() on the wrapped connection.
    stream.close();
    assertTrue(error.disconnected);

    assertEquals("ok", new String(readAll(new HttpResponseStream(new Answered(200, "ok"))), StandardCharsets.UTF_8));
  }

  @Test
  public void aRefusedConnectionThrowsItsOwnError() throws Exception {
    ConnectException refusal = new ConnectException("Connection refused");
    // A status of -1 and an input stream that throws model a server that never answered; the
    // failure surfaces from the HttpResponseStream constructor itself.
    Answered refused = new Answered(-1, "") {
      @Override
      public InputStream getInputStream() throws IOException {
        throw refusal;
      }
    };
    try {
      new HttpResponseStream(refused);
      fail();
    } catch (ConnectException e) {
      // assertSame shows that the very exception object is rethrown, not wrapped or replaced.
      assertSame(refusal, e);
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    // Reads one byte at a time until read() returns -1, so the single-byte read of
    // HttpResponseStream is what is exercised.
    for (int b = in.read(); b != -1; b = in.read()) {
      out.write(b);
    }
    return out.toByteArray();
  }
}
