/*
 * Supplies the module's PrimarySource, passing it through AdLogger.checkNotNull before returning
 * it.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class ProvidedValueFactory implements Provider3 {
    public final SourceModule provider;

    @Override
    public Object get() {
        PrimarySource ret = provider.source;
        AdLogger.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
        return ret;
    }

    public ProvidedValueFactory(SourceModule provider) {
        this.provider = provider;
    }
}
