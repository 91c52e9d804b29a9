/*
 * Provider that builds a new NamedSettings on each get, taking a fresh name and then settings from
 * the two injected providers, in that order.
 */
package app.ads2;

public final class PairFactory implements Provider3 {
    public final Provider4<String> nameProvider;
    public final Provider4<Settings2> configProvider;

    public PairFactory(Provider4<String> nameProvider, Provider4<Settings2> configProvider) {
        this.nameProvider = nameProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new NamedSettings(this.nameProvider.get(), this.configProvider.get());
    }
}
