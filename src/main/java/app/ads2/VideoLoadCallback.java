/*
 * Completes a ValueHolder when an instream video web view finishes loading.
 */
package app.ads2;

public final class VideoLoadCallback implements LoadCallback {
    public final RenderConfig adConfig;
    public final AdWebView adHolder;
    public final ValueHolder loadCallback;

    @Override // app.ads2.LoadCallback
    public final void onLoad(boolean success) {
        RenderConfig adConfig = this.adConfig;
        AdWebView adHolder = this.adHolder;
        ValueHolder loadCallback = this.loadCallback;
        // On success the configured video listener is attached only if both it and the web view's
        // video controller exist, and the holder is then set to its own current value. On failure
        // the holder is failed with an INTERNAL_ERROR ErrorWithCode.
        if (success) {
            if (adConfig.settings.videoListener != null && adHolder.getVideoController() != null) {
                adHolder.getVideoController().setListener(adConfig.settings.videoListener);
            }
            loadCallback.set(loadCallback.value);
        } else {
            loadCallback.setException(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR, "Instream video Web View failed to load."));
        }
    }

    public VideoLoadCallback(RenderConfig adConfig, AdWebView adHolder, ValueHolder loadCallback) {
        this.adConfig = adConfig;
        this.adHolder = adHolder;
        this.loadCallback = loadCallback;
    }
}
