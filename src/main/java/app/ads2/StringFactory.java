/*
 * Supplies the request's adapter class name as a provided string.
 */
package app.ads2;

public final class StringFactory implements Provider3 {
    public final AdapterRequest source;

    public StringFactory(AdapterRequest source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return provideString(this.source);
    }

    public static String provideString(AdapterRequest request) {
        String adapterClassName = request.adapterClassName;
        // A null class name fails this check instead of being returned.
        Preconditions.AdLogger.checkNotNull(adapterClassName, "Cannot return null from a non-@Nullable @Provides method");
        return adapterClassName;
    }
}
