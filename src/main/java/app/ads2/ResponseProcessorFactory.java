package app.ads2;

public final class ResponseProcessorFactory implements Provider3 {
    public final Provider4<ResponseMetadata> responseMetadataProvider;
    public final Provider4<ResponseBody> responseBodyProvider;
    public final Provider4<ResponseExtras> extrasProvider;
    public final Provider4<SignalListenerSet> signalListenerSetProvider;
    public final Provider4<ImpressionDispatcher> impressionDispatcherProvider;
    public final Provider4 provideContextProvider;
    public final Provider4<AdConfiguration> sessionProvider;
    public final Provider4 schedulerProvider;
    public final Provider4 windowProvider;

    public ResponseProcessorFactory(Provider4<ResponseMetadata> responseMetadataProvider, Provider4<ResponseBody> responseBodyProvider, Provider4<ResponseExtras> extrasProvider, Provider4<SignalListenerSet> signalListenerSetProvider, Provider4<ImpressionDispatcher> impressionDispatcherProvider, Provider4 provideContextProvider, Provider4<AdConfiguration> sessionProvider, Provider4 schedulerProvider, Provider4 windowProvider) {
        this.responseMetadataProvider = responseMetadataProvider;
        this.responseBodyProvider = responseBodyProvider;
        this.extrasProvider = extrasProvider;
        this.signalListenerSetProvider = signalListenerSetProvider;
        this.impressionDispatcherProvider = impressionDispatcherProvider;
        this.provideContextProvider = provideContextProvider;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
        this.windowProvider = windowProvider;
    }

    @Override
    public final Object get() {
        return new ResponseProcessor(responseMetadataProvider.get(), responseBodyProvider.get(), extrasProvider.get(), signalListenerSetProvider.get(), impressionDispatcherProvider.get(), provideContextProvider.get(), sessionProvider.get(), schedulerProvider.get(), windowProvider.get());
    }
}
