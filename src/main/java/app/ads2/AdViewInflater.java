/*
 * Builds and starts an asynchronous request that yields a ViewBinder for one ad format and its
 * extras. Each call gets a new request builder from the clock. It fills the context builder with
 * the format and extras, then attaches the token source, template source and key store. It adds a
 * timeout holding the view cache and a client handler wrapping the container, then builds,
 * instantiates and starts the request.
 */
package app.ads2;

import android.os.Bundle;
import android.view.ViewGroup;

/**
 * A BaseTask that creates the ExecutableFuture for an ad view.
 */
public final class AdViewInflater extends BaseTask<ViewBinder> {

    public final Clock factory;
    public final RequestContext.Builder builderProvider;
    public final ConnectorHolder adRequestFactory;
    public final ListenerSet2 inflatedAdSet;
    public final KeyStore keyStore;
    public final ViewCache viewCache;
    public final ViewGroup container;

    public AdViewInflater(
            Clock factory, RequestContext.Builder builderProvider,
            ConnectorHolder adRequestFactory, ListenerSet2 inflatedAdSet,
            KeyStore keyStore, ViewCache viewCache, ViewGroup container) {
        this.factory = factory;
        this.builderProvider = builderProvider;
        this.adRequestFactory = adRequestFactory;
        this.inflatedAdSet = inflatedAdSet;
        this.keyStore = keyStore;
        this.viewCache = viewCache;
        this.container = container;
    }

    @Override
    public final ExecutableFuture<ViewBinder> create(
            final AdRequestConfig2 adFormat, final Bundle extras) {
        RequestBuilder requestBuilder = factory.newRequestBuilder();
        // This is the single builder field held by the task, not a fresh builder, so each call
        // overwrites the format and extras the previous call left in it before building.
        RequestContext.Builder contextBuilder = this.builderProvider;
        contextBuilder.adFormat = adFormat;
        contextBuilder.extras = extras;
        requestBuilder.parser = contextBuilder.build();
        requestBuilder.withTokenSource(inflatedAdSet);
        requestBuilder.withTemplateSource(adRequestFactory);
        requestBuilder.withKeyStore(keyStore);
        requestBuilder.timeout = new ConfigHolder2(viewCache);
        requestBuilder.clientHandler = new HeaderWrapper(container);
        return requestBuilder.build().getInstance().start();
    }
}
