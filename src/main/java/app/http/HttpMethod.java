/*
 * Request methods that HttpRequest hands to OkHttp by name.
 */
package app.http;

public enum HttpMethod {

  GET,

  POST,

  PUT,

  DELETE,
}
