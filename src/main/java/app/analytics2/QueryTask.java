package app.analytics2;

import java.util.concurrent.Callable;

/**
 * Runs a query against the service's store source for the given session, key and value.
 */
public final class QueryTask implements Callable {

    public final RemoteGateway service;
    public final String value;
    public final String key;
    public final SessionInfo request;

    public QueryTask(RemoteGateway service, SessionInfo request, String key, String value) {
        this.service = service;
        this.request = request;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        // The returned flag is ignored; the call simply runs before the query.
        service.component.isInitializationDeferred();
        // Exceptions from the query propagate to whoever runs this Callable.
        return service.component.getStoreSource().query(request.sessionId, key, value);
    }
}
