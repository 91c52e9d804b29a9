package app.ads2;

public final class WrapperProvider implements Provider2 {
    public final ValueSource<WrappedComponent> provider;

    public WrapperProvider(ValueSource<WrappedComponent> valueSource) {
        this.provider = valueSource;
    }

    @Override
    public final Object get() {
        return new ComponentWrapper(this.provider.get());
    }
}
