package app.ads2;

/**
 * A fetched ad response: its body text. CacheLoadCallable keys the cached RequestPayload by it and
 * streams its UTF-8 bytes back; ConfigPair and RequestPayload carry it beside the request's JSON.
 */
public final class ResponseData {
    public String body;
}
