/*
 * Provides one shared ValueResolver whose resolve ignores both the key and the default value.
 */
package app.analytics2;

public final class EmptyKeyResolver implements ValueResolver {

    public static final ValueResolver EMPTY_RESOLVER = new EmptyKeyResolver();

    /**
     * Always returns {@code null}.
     */
    @Override
    public final String resolve(String key, String defaultValue) {
        return null;
    }
}
