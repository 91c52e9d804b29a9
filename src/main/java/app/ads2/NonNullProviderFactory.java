/*
 * Provider that returns the shared DefaultErrorSource singleton as an ErrorSource after a non-null
 * check on it; both constructors ignore their argument.
 */
package app.ads2;

public final class NonNullProviderFactory implements Provider3 {
    @Override
    public final Object get() {
        Preconditions.DefaultErrorSource instance = Preconditions.DefaultErrorSource.INSTANCE;
        Preconditions.AdLogger.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (Preconditions.ErrorSource) instance;
    }

    public NonNullProviderFactory(ProviderModule module) {}

    public NonNullProviderFactory(ErrorHandler module) {}
}
