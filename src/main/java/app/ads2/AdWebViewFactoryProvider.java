/*
 * Provider that creates a new AdWebViewFactory on every get call and checks it is non-null before
 * returning it.
 */
package app.ads2;

/**
 * Provides new {@link AdWebViewFactory} objects.
 */
public final class AdWebViewFactoryProvider implements Provider3 {
    @Override
    public final Object get() {
        AdWebViewFactory factory = new AdWebViewFactory();
        Preconditions.AdLogger.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
