package app.ads2;

/**
 * One server transaction of an ad load: the request it answers (request.adFormat is the AdRequestConfig2:
 * requestInfo, adSizeSpec, configCopy.count) and the parsed server response.
 */
public final class LinkEvent {
    public final RequestContext request;
    public final ServerResponse response;

    public LinkEvent(RequestContext request, ServerResponse response) {
        this.request = request;
        this.response = response;
    }
}
