package app.ads2;

/** Where a request comes from (AdRequestBuilder.requestSource, copied into AdRequestConfig2); nothing reads a member of it. */
public final class RequestSource {
}
