package app.ads2;

/** The per-request options an AdRequestBuilder carries into AdRequestConfig2; nothing reads a member of it. */
public final class RequestOptions {
}
