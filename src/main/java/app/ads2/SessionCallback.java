package app.ads2;

/** Told how an ad load ended: the loaded ad, or a failure (already reported elsewhere). */
public interface SessionCallback<AdT> {
    void onSuccess(AdT ad);

    void onFailure();
}
