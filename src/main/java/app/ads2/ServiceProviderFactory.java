/*
 * Provider that builds a new ImpressionNotifier on each get() from fresh values of its
 * PrimarySource and SettingsFlags providers, fetched in that order.
 */
package app.ads2;

public final class ServiceProviderFactory implements Provider3 {
    public final Provider4<PrimarySource> primarySourceProvider;
    public final Provider4<SettingsFlags> settingsFlagsProvider;
    
    public ServiceProviderFactory(Provider4<PrimarySource> primarySourceProvider,
            Provider4<SettingsFlags> settingsFlagsProvider) {
        this.primarySourceProvider = primarySourceProvider;
        this.settingsFlagsProvider = settingsFlagsProvider;
    }

    @Override
    public final Object get() {
        return new ImpressionNotifier(primarySourceProvider.get(), settingsFlagsProvider.get());
    }
}
