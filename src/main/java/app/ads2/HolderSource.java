/*
 * Holds one NativeAdViewBinder, set in the constructor and never changed.
 */
package app.ads2;

public final class HolderSource {
    public final NativeAdViewBinder viewBinderModule;

    public HolderSource(NativeAdViewBinder viewBinderModule) {
        this.viewBinderModule = viewBinderModule;
    }
}
