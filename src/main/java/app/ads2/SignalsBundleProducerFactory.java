package app.ads2;

public final class SignalsBundleProducerFactory implements Provider3 {
    public final Provider4<String> userId;
    public final Provider4 userAgent;
    public final Provider4<UserInfo> userProvider;
    public final Provider4<ClientStateTracker> deviceInfo;
    public final Provider4<AdRequestConfig2> networkProvider;

    public SignalsBundleProducerFactory(Provider4<String> userId, Provider4 userAgent, Provider4<UserInfo> userProvider, Provider4<ClientStateTracker> deviceInfo, Provider4<AdRequestConfig2> networkProvider) {
        this.userId = userId;
        this.userAgent = userAgent;
        this.userProvider = userProvider;
        this.deviceInfo = deviceInfo;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object get() {
        // SignalsBundleProducer's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("SignalsBundleProducer is not built from these bindings");
    }

    public static SignalsBundleProducerFactory create(Provider4<String> userId, Provider4 userAgent, Provider4<UserInfo> userProvider, Provider4<ClientStateTracker> deviceInfo, Provider4<AdRequestConfig2> networkProvider) {
        return new SignalsBundleProducerFactory(userId, userAgent, userProvider, deviceInfo, networkProvider);
    }
}
