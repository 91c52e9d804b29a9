/*
 * Supplies a new EmptyLocationProvider on each get, as long as the module's settings reference is
 * non-null.
 */
package app.ads2;

public final class HostProvider implements Provider4 {
    public final ConfigHolder7 module;

    public HostProvider(ConfigHolder7 module) {
        this.module = module;
    }

    public static LocationProvider provideHost(ConfigHolder7 holder) {
        if (((ModuleRef) holder.settings) != null) {
            EmptyLocationProvider provider = new EmptyLocationProvider();
            Preconditions.AdLogger.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
            return (LocationProvider) provider;
        }
        // throw null raises a NullPointerException, so a missing settings reference fails
        // provision instead of returning null.
        throw null;
    }

    @Override
    public final Object get() {
        return provideHost(this.module);
    }
}
