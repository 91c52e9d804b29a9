package app.ads2;

/** Told why an ad failed, as an error code. */
public interface UnknownObserver {
    void onError(AdError2 error);
}
