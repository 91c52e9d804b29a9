package app.ads2;

/** The server transaction an ad came from: the endpoint that served it and the query id. */
public final class NetworkProvider {
    public String endpoint;
    public String queryId;
}
