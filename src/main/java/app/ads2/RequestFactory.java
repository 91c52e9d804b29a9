/*
 * Builds request components: createRequest takes the dependency graph kept by the base class,
 * wraps it in a new ViewBuilder, null-checks each argument, and copies the request context and
 * listener set into that builder before returning it.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RequestFactory extends AbstractRequestFactory {
    @Override
    public final RequestComponent createRequest(RequestOptions options, RequestContext requestContext, ListenerSet2 listenerSet2) {
        // The inherited graph must hold a DependencyGraph; any other type fails with
        // ClassCastException here.
        DependencyGraph graph = (DependencyGraph) this.graph;
        if (graph == null) {
            throw new NullPointerException();
        }
        ViewBuilder builder = new ViewBuilder(graph, null);
        // Arguments are checked in parameter order, so when several are null the first one throws
        // NullPointerException.
        if (options == null) {
            throw new NullPointerException();
        }
        if (requestContext == null) {
            throw new NullPointerException();
        }
        builder.viewState = requestContext;
        if (listenerSet2 == null) {
            throw new NullPointerException();
        }
        builder.config = listenerSet2;
        return builder;
    }

    public RequestFactory(Context context, Executor executor, Clock clock, RequestFactory2 requestFactory2, RemoteCallbackHolder2 remoteCallbackHolder2, AdRequestBuilder builder) {
        super(context, executor, clock, requestFactory2, remoteCallbackHolder2, builder);
    }
}
