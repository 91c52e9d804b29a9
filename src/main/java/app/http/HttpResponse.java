package app.http;

import okhttp3.Headers;

public class HttpResponse {
  /**
   * The HTTP response code.
   */
  public int code;

  /**
   * The response body.
   */
  public String body;

  /**
   * The response headers.
   */
  public Headers headers;

  /**
   * body may be null; the fields are public and can be reassigned.
   */
  public HttpResponse(final int code, final String body, final Headers headers) {
    this.code = code;
    this.body = body;
    this.headers = headers;
  }
}
