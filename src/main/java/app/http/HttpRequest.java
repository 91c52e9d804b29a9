/*
 * Builds and runs one blocking HTTP call through a shared OkHttp client. The caller creates it
 * with a method, URL and query parameters, then may fill the headers map and add multipart form
 * fields or files, which all go into one lazily created form builder. execute then assembles the
 * URL, headers and body, sends the call and reads the whole body into an HttpResponse.
 */
package app.http;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {

  /**
   * Shared client with a 10 second call timeout.
   */
  public static final OkHttpClient CLIENT = new OkHttpClient().newBuilder()
      .callTimeout(10000, TimeUnit.MILLISECONDS).build();

  /**
   * HTTP method to be used for the request.
   */
  public final HttpMethod method;

  /**
   * The URL to which the request will be sent.
   */
  public final String url;

  /**
   * Query parameters for the HTTP call.
   */
  public final Map<String, String> queryParams;

  /**
   * Headers for the HTTP call.
   */
  public final Map<String, String> headers;

  /**
   * Stays null until a form field or file is added, so requests without form data are sent with no
   * body.
   */
  public MultipartBody.Builder formBuilder = null;

  public HttpRequest(final HttpMethod method, final String url,
                     final Map<String, String> queryParams) {
    this.method = method;
    this.url = url;
    this.queryParams = queryParams;
    this.headers = new HashMap<>();
  }

  /**
   * @return The HTTP response.
   * @throws IOException if an I/O error occurs while requesting the server.
   */
  public HttpResponse execute() throws IOException {
    Request.Builder builder = new Request.Builder().cacheControl(new CacheControl.Builder().noCache().build());

    // HttpUrl.parse returns null for a URL it cannot parse, so a malformed url fails here with a
    // NullPointerException.
    HttpUrl.Builder urlBuilder = HttpUrl.parse(this.url).newBuilder();

    for (Map.Entry<String, String> param : this.queryParams.entrySet()) {
      // Keys and values are treated as already percent-encoded and are not escaped again.
      urlBuilder = urlBuilder.addEncodedQueryParameter(param.getKey(), param.getValue());
    }
    // Build the full URL.
    builder = builder.url(urlBuilder.build());

    for (Map.Entry<String, String> header : this.headers.entrySet()) {
      builder = builder.header(header.getKey(), header.getValue());
    }
    RequestBody formBody = formBuilder == null ? null : formBuilder.build();

    // OkHttp rejects a GET with a body and a POST or PUT without one, so form data must match the
    // chosen method.
    Request request = builder.method(this.method.name(), formBody).build();
    Response response = CLIENT.newCall(request).execute();
    String responseBody = null;
    if (response.body() != null) {
      // string() reads the whole body into memory and closes the response.
      responseBody = response.body().string();
    }

    return new HttpResponse(response.code(), responseBody, response.headers());
  }

  public HttpRequest addFormField(final String name, final String value) {
    if (formBuilder == null) {
      formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    }
    formBuilder = formBuilder.addFormDataPart(name, value);
    return this;
  }

  public HttpRequest addFormFile(final String name, final String file_name,
                                 final String media_type, final File file) {

    RequestBody fileBody = RequestBody.create(MediaType.parse(media_type),
        file);
    if (formBuilder == null)
      formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    formBuilder = formBuilder.addFormDataPart(name, file_name, fileBody);

    return this;
  }
}
