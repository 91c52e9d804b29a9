package app.ads2;

public final class StringProvider implements Provider3 {
    public final Provider4<String> stringProvider;

    public StringProvider(Provider4<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        return new EventBus(stringProvider.get());
    }
}
