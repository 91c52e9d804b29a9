/*
 * Callback set for an ad session: it receives closing, results, failures, errors, completion,
 * visibility changes and state changes.
 */
package app.ads2;

public interface AdCallbacks2 {
    void onClosed();

    void onResult(Timeline timeline, Object obj);

    void onFailure(CompositeKey compositeKey, TrackSelections failureInfo);

    void onError(ProcessingException processingException);

    void onComplete(ScaleFactor scaleFactor);

    void onVisibilityChanged(boolean z);

    void onStateChanged(boolean z, int i);
}
