/*
 * Service binder built from an overlay listener, with an optional web view that defaults to null.
 */
package app.ads2;

public final class NativeAdView extends ServiceBinder {

    public NativeAdView(final AdOverlayListener runtimeFlavor, final AdWebView runtimeVersion) {
        super(runtimeFlavor, runtimeVersion);
    }


    public NativeAdView(AdOverlayListener aolistener) {
        super(aolistener, null);
    }

}
