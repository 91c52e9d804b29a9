/*
 * Contract for a loader's callbacks: requests to continue loading, and notice that preparation
 * finished.
 */
package app.ads2;

public interface AdCallbacks3 {
    void onContinueLoadingRequested(SequentialLoader source);

    void onPrepared(TrackSelectionPeriod trackSelectionPeriod);
}
