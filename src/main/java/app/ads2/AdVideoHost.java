/*
 * Holds what a video underlay needs: a context, the container view group and the hosting ad web
 * view. The underlay starts null and is read only on the UI thread.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

public final class AdVideoHost {
    public final Context context;
    public SurfaceHolderCallbacks underlay;
    public final ViewGroup container;
    public final AdViewContract host;

    public AdVideoHost(Context context2, ViewGroup viewGroup, AdWebView adWebView) {
        // Prefers the application context so the host does not hold on to an Activity, and keeps
        // the given context when getApplicationContext returns null.
        if (context2.getApplicationContext() != null) {
            context2 = context2.getApplicationContext();
        }
        this.context = context2;
        this.container = viewGroup;
        this.host = adWebView;
        this.underlay = null;
    }

    public final SurfaceHolderCallbacks getAdVideoUnderlay() {
        Preconditions.checkMainThread("getAdVideoUnderlay must be called from the UI thread.");
        return this.underlay;
    }
}
