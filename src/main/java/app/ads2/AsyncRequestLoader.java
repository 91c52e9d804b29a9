/*
 * Builds and starts one ad request per loadRequest call. A new request builder from the injected
 * factory receives a built request context, the listener set and the time source, plus a
 * ListenerHolder made with null. The request is then built, prepared and executed, and its future
 * is returned.
 */
package app.ads2;

import android.os.Bundle;

public final class AsyncRequestLoader extends AbstractLoader<LoadResult> {
    public final Clock requestFactory;
    public final TimeSource clock;
    public final RequestContext.Builder requestBuilder;
    public final ListenerSet2 sessionConfig;

    @Override
    public final ExecutableFuture<LoadResult> loadRequest(AdRequestConfig2 adFormat, Bundle extras) {
        AdRequestBuilder4 adRequestParcel = this.requestFactory.create();
        // The same context builder instance is reused on every call, and its adFormat and extras
        // are overwritten before each build.
        RequestContext.Builder requestInfo = this.requestBuilder;
        requestInfo.adFormat = adFormat;
        requestInfo.extras = extras;
        adRequestParcel.requestInfo = requestInfo.build();

        adRequestParcel.setAdSize(this.sessionConfig);
        adRequestParcel.setAppInfo(this.clock);
        adRequestParcel.eventListener = new ListenerHolder(null);

        return adRequestParcel.buildRequest().prepare().execute();
    }

    public AsyncRequestLoader(Clock clock, TimeSource timeSource, RequestContext.Builder requestBuilder, ListenerSet2 listenerSet2) {
        this.requestFactory = clock;
        this.clock = timeSource;
        this.requestBuilder = requestBuilder;
        this.sessionConfig = listenerSet2;
    }
}
