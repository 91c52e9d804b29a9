package app.ads2;

/** Marks the ad web view as the target of the ad's events (its own methods come from AdWebView). */
public interface AdEventListener3 {
}
