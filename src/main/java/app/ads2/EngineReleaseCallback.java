/*
 * Shuts down the owning JavascriptEngineLoader's host when an engine reference is released.
 */
package app.ads2;


public final class EngineReleaseCallback implements ReleaseCallback {
    public final JavascriptEngineLoader owner;

    @Override
    public final void release(final Object ref) {
        IJsonAdListener engine = (IJsonAdListener) ref;
        Preconditions.AdLogger.debug("Releasing engine reference.");
        // Shutdown goes through the loader's host, not through the released reference.
        owner.host.shutdown();
    }

    public EngineReleaseCallback(JavascriptEngineLoader host
    ) {
        owner = host;
    }
}
