/*
 * Adapts a factory to Converter3: every conversion ignores its input and returns whatever
 * provider.create() yields.
 */
package app.ads2;

public final class ProviderFunction implements Converter3 {
    public final Factory provider;

    public ProviderFunction(Factory provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object convert(Object obj) {
        return this.provider.create();
    }
}
