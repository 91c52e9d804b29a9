/*
 * Callback contract that reports progress, details and completion for a source of type S.
 */
package app.ads2;

public interface AdEventCallbacks<S> {

    void notifyProgress(S source, int progress);

    void notifyDetails(S source, DataSpec details);

    void notifyCompleted(S source);
}
