package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

/** The banner ad loader's bindings, as PlayerProvider hands them (the interstitial one is RequestFactory). */
public final class MediaPlayer2 {
    public final Context context;
    public final Executor executor;
    public final Clock component;
    public final RequestFactory2<Request2, ViewAdEvent> requestFactory;
    public final RemoteCallbackHolder2 listenerHolder;
    public final AdRequestBuilder requestBuilder;

    public MediaPlayer2(Context context, Executor executor, Clock component, RequestFactory2<Request2, ViewAdEvent> requestFactory,
            RemoteCallbackHolder2 listenerHolder, AdRequestBuilder requestBuilder) {
        this.context = context;
        this.executor = executor;
        this.component = component;
        this.requestFactory = requestFactory;
        this.listenerHolder = listenerHolder;
        this.requestBuilder = requestBuilder;
    }
}
