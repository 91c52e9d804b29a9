package app.ads2;

/** A loader that reports its load errors on the main thread (see AdErrorPoster). */
public class AdErrorHandler {
    /** Told that a load failed. */
    public interface ErrorListener {
        void onError(AdError2 error);
    }

    public final ErrorListener listener;

    public AdErrorHandler(ErrorListener listener) {
        this.listener = listener;
    }
}
