/*
 * Returns the provider field of the wrapped PairHolder on each get, with no null check.
 */
package app.ads2;

public final class ValueProvider5 implements Provider3 {
    public final PairHolder provider;

    @Override
    public final Object get() {
        return provider.provider;
    }

    public ValueProvider5(PairHolder provider) {
        this.provider = provider;
    }
}
