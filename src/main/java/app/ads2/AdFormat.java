package app.ads2;

/** The full-screen ad formats an AdConfig is made for (its formatIndex is the ordinal). */
public enum AdFormat {
    Interstitial,
    Rewarded,
    AppOpen
}
