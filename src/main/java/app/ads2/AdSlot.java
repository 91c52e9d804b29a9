/*
 * Wraps one NativeAdViewBinder, fixed at construction and read through a public field.
 */
package app.ads2;

public final class AdSlot {
    public final NativeAdViewBinder viewBinderModule;

    public AdSlot(NativeAdViewBinder viewBinderModule) {
        this.viewBinderModule = viewBinderModule;
    }
}
