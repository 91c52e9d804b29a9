package app.ads2;

public final class ViewabilityConfigFactory implements Provider3 {
    public final Provider4 appContextProvider;
    public final Provider4<ResponseInfo> responseInfo;

    public ViewabilityConfigFactory(Provider4 appContextProvider, Provider4<ResponseInfo> responseInfo) {
        this.appContextProvider = appContextProvider;
        this.responseInfo = responseInfo;
    }

    @Override
    public final Object get() {
        return new ViewabilityConfig(appContextProvider.get(), responseInfo.get());
    }
}
