package app.ads2;

public interface ResultItem {
    /** The ad could not be shown. */
    void onAdFailedToShow(AdError2 error);
}
