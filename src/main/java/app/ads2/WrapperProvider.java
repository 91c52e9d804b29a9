/*
 * Each get wraps what its source supplies at that call in a new ComponentWrapper.
 */
package app.ads2;

public final class WrapperProvider implements Provider4 {
    public final Provider4<WrappedComponent> provider;

    public WrapperProvider(Provider4<WrappedComponent> valueSource) {
        this.provider = valueSource;
    }

    @Override
    public final Object get() {
        return new ComponentWrapper(this.provider.get());
    }
}
