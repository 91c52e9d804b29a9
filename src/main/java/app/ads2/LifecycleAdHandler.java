/*
 * Passes lifecycle callbacks through to an ad web view, but only when the lifecycle flag was on at
 * construction; otherwise no view is kept and every callback does nothing.
 */
package app.ads2;

import android.content.Context;

public final class LifecycleAdHandler implements LifecycleCallbacks {
    public final AdWebView ad;

    public LifecycleAdHandler(AdWebView adWebView) {
        AdWebView adWebView2 = null;
        // The flag is read once here, so later changes to it do not affect a handler that already
        // exists.
        if (AdsConfig.INSTANCE.settings.get(FlagKeys.lifecycleEnabled).booleanValue()) {
            adWebView2 = adWebView;
        }
        this.ad = adWebView2;
    }

    @Override
    public final void onCreate(Context context) {
        AdWebView adWebView = this.ad;
        if (adWebView != null) {
            adWebView.onResume();
        }
    }

    @Override
    public final void onStart(Context context) {
        AdWebView adWebView = this.ad;
        if (adWebView != null) {
            adWebView.onPause();
        }
    }

    @Override
    public final void onStop(Context context) {
        AdWebView adWebView = this.ad;
        if (adWebView != null) {
            adWebView.destroy();
        }
    }
}
