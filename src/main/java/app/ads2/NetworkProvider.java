package app.ads2;

/** The server transaction an ad came from: the endpoint that served it and the query id. */
public final class NetworkProvider {
    public String endpoint;
    public String queryId;
    /** The response's session id (clicks of offline ads are stored under it). */
    public String sessionId;
}
