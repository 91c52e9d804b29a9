/*
 * Provider that builds a new RewardedAdWrapper on each get call from the current values of three
 * injected providers.
 */
package app.ads2;

public final class ConfigBundleProvider implements Provider3 {
    public final Provider4<String> nameProvider;
    public final Provider4<NativeAdController> configProvider;
    public final Provider4<PrimarySource> adInfoProvider;

    public ConfigBundleProvider(Provider4<String> nameProvider, Provider4<NativeAdController> configProvider, Provider4<PrimarySource> adInfoProvider) {
        this.nameProvider = nameProvider;
        this.configProvider = configProvider;
        this.adInfoProvider = adInfoProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in constructor order (name, controller, source), and a new
        // wrapper is returned each time.
        return new RewardedAdWrapper(this.nameProvider.get(), this.configProvider.get(), this.adInfoProvider.get());
    }
}
