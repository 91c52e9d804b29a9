package app.ads2;

/**
 * Told of an ad error (RemoteDelegate hands it on).
 */
public interface AdErrorListener {
    void onAdError(AdError2 error);
}
