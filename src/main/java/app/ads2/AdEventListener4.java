package app.ads2;

/** Told when an ad records an impression. */
public interface AdEventListener4 {
    void onAdImpression();
}
