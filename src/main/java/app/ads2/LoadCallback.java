package app.ads2;

/** Told once the ad web view's page has loaded (or not). */
public interface LoadCallback {
    void onLoad(boolean success);
}
