/*
 * Callback contract for ad status, progress, error and completion events, each delivered through
 * its own method.
 */
package app.ads2;

/**
 * Receives ad event callbacks.
 */
public interface AdEventListener {

    void onStatus(int status);

    void onProgress(int progress, int total);

    void onError(String message, Exception e);

    void onComplete(boolean success, long duration);
}
