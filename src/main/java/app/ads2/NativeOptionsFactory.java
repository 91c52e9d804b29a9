package app.ads2;

public final class NativeOptionsFactory implements Provider3 {
    public final Provider4<AdConfiguration> sessionProvider;

    public NativeOptionsFactory(Provider4<AdConfiguration> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new NativeOptions(sessionProvider.get());
    }
}
