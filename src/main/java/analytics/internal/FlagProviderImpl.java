package analytics.internal;

/**
 * The shared FlagsContext, once the flags are initialized with a context.
 */
public final class FlagProviderImpl {
    public volatile FlagsContext context;
}
