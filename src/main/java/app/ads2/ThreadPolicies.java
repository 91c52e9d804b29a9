package app.ads2;

/** Provides a fresh AdRequestBuilder to each ad loader the graph builds (PlayerProvider, CacheProviderFactory). */
public final class ThreadPolicies implements Provider3<AdRequestBuilder> {
    public static final ThreadPolicies DEFAULT = new ThreadPolicies();

    @Override
    public final AdRequestBuilder get() {
        return new AdRequestBuilder();
    }
}
