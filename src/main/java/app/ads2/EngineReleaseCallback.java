package app.ads2;

import app.log.AdLog;

public final class EngineReleaseCallback implements ReleaseCallback {
    public final JavascriptEngineLoader owner;

    /**
     * Every release shuts down the owner's host, whatever reference is passed.
     */
    @Override
    public final void release(final Object ref) {
        IJsonAdListener engine = (IJsonAdListener) ref;
        AdLog.log("Releasing engine reference.");
        owner.host.shutdown();
    }

    public EngineReleaseCallback(JavascriptEngineLoader host
    ) {
        owner = host;
    }
}
