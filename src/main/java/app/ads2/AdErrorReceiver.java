package app.ads2;

/**
 * Receives an ad error (AdBinderConsumer hands it on).
 */
public interface AdErrorReceiver {
    void onError(AdException2 error);
}
