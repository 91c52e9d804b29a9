package app.ads2;

/** A rendered ad from an adapter: the listener its events go to, and the ad itself. */
public interface AdResult {
    /** Starts the ad's listeners once it is the current result. */
    void activate();

    Object getDelegate();

    Object getResult();
}
