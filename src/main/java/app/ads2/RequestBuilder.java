/*
 * Collects a request component's dependencies through chained setters, then build checks the
 * required ones and passes them, with freshly made helper objects, to a new RequestFactory.
 * createComponent is the interface entry point and delegates to build.
 */
package app.ads2;

public final class RequestBuilder implements ViewBuilder {
    public final AdsComponent context;
    public ConnectorHolder templateSource;
    public KeyStore keyStore;
    public ListenerSet2 tokenSource;
    public RequestContext parser;
    public ConfigHolder2 timeout;
    public ClientHandler clientHandler;
    public LinkEvent listener;
    public EmptyMarker3 config;
    public EventSink logger;

    public RequestBuilder(AdsComponent adsContext, ComponentParent contextParent) {
        this.context = adsContext;
    }

    /**
     * The interface setters store their argument without a null check, unlike setTemplateSource,
     * setKeyStore and setTokenSource.
     */
    @Override
    public final ViewBuilder setEventSink(EventSink debugLoggerProvider) {
        this.logger = debugLoggerProvider;
        return this;
    }

    @Override
    public final ViewBuilder setPageTracker(EmptyMarker3 presenterProvider) {
        this.config = presenterProvider;
        return this;
    }

    @Override
    public final ViewBuilder setDataSource(LinkEvent bindingFactoryProvider) {
        this.listener = bindingFactoryProvider;
        return this;
    }

    public final RequestBuilder setTemplateSource(ConnectorHolder templateBindingFactoryLoader) {
        if (templateBindingFactoryLoader == null) {
            // Throwing null raises NullPointerException, so a null dependency fails at the setter
            // rather than later in build.
            throw null;
        }
        this.templateSource = templateBindingFactoryLoader;
        return this;
    }

    public final RequestBuilder setKeyStore(KeyStore keyStore2) {
        if (keyStore2 == null) {
            throw null;
        }
        this.keyStore = keyStore2;
        return this;
    }

    public final RequestBuilder setTokenSource(ListenerSet2 contextualHandlerProvider) {
        if (contextualHandlerProvider == null) {
            throw null;
        }
        this.tokenSource = contextualHandlerProvider;
        return this;
    }

    @Override
    public final Object createComponent() {
        // Each call yields a new factory built from the builder's fields as they stand at that
        // moment.
        return build();
    }

    public final ViewComponent build() {
        // Six dependencies are checked here before anything is built; logger, listener and config
        // are not checked and may reach RequestFactory as null.
        Preconditions.AdLogger.checkInstance(this.tokenSource, ListenerSet2.class);
        Preconditions.AdLogger.checkInstance(this.parser, RequestContext.class);
        Preconditions.AdLogger.checkInstance(this.templateSource, ConnectorHolder.class);
        Preconditions.AdLogger.checkInstance(this.timeout, ConfigHolder2.class);
        Preconditions.AdLogger.checkInstance(this.clientHandler, ClientHandler.class);
        Preconditions.AdLogger.checkInstance(this.keyStore, KeyStore.class);
        // Each build makes new helper instances, so factories from repeated builds do not share
        // these helpers.
        ModuleStub moduleStub = new ModuleStub();
        Markers moduleStub2 = new Markers();
        Placeholder5 placeholder5 = new Placeholder5();
        SubscriberUtil subscriberUtil = new SubscriberUtil();
        ListenerSet2 provider4 = this.tokenSource;
        EventFactory eventFactory = new EventFactory();
        ConnectorHolder connectorHolder = this.templateSource;
        ConfigHolder2 configHolder2 = this.timeout;
        LinkEvent linkEvent = this.listener;
        EmptyMarker3 barrierProvider = this.config;
        // The trailing argument is null on every build.
        return new RequestFactory(this.context, this.clientHandler, this.keyStore, moduleStub, moduleStub2, placeholder5, subscriberUtil, provider4, this.parser, eventFactory, connectorHolder, configHolder2, linkEvent, barrierProvider, this.logger, null);
    }
}
