package app.ads2;

/** When a JavaScript engine's page has loaded, hands the engine to its pool as ready. */
public final class RequestBundleCallback implements LoadCallback {
    public final RequestBundle bundle;

    public RequestBundleCallback(RequestBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void onLoad(boolean success) {
        if (success) {
            bundle.sessionHolder.onEngineReady(bundle.requestOptions, bundle.playbackEngine);
        }
    }
}
