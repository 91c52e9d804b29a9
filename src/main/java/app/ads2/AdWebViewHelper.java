/*
 * Base for helpers tied to one ad web view. The constructor captures the view's context, builds an
 * ad unit id through the service locator's URL navigator factory from the view's metadata version,
 * and keeps the view only weakly. Events are posted as tasks to DeviceInfoProvider's handler;
 * subclasses decide URL overriding, and the lifecycle hooks do nothing unless overridden.
 */
package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;
import app.runtime.ServiceLocator;

@ParametersAreNonnullByDefault
public abstract class AdWebViewHelper {

    public Context context;

    public String adUnitId;

    /**
     * Weak, so the helper does not keep the web view alive; every use must go through get() and
     * expect null.
     */
    public WeakReference<AdViewContract> webViewRef;

    /**
     * Does nothing once the web view has been collected, so callers need not check whether it is
     * still alive.
     */
    public static void dispatchEvent(AdWebViewHelper helper, String eventName, Map options) {
        AdViewContract webView = helper.webViewRef.get();
        if (webView != null) {
            webView.onWarning(eventName, options);
        }
    }

    public AdWebViewHelper(AdViewContract adWebView) {
        this.context = adWebView.getContext();
        this.adUnitId = ServiceLocator.INSTANCE.urlNavigatorFactory.create(context, adWebView.getAdMetadata().version);
        this.webViewRef = new WeakReference<>(adWebView);
    }

    public abstract void onCreate();

    public final void postEvent(String eventName, String optionsData, int tokenType) {
        DeviceInfoProvider.handler.post(new PostEventTask(this, eventName, optionsData, tokenType));
    }

    public final void postEventWithArgs(String event, String str, String str2, String str3) {
        DeviceInfoProvider.handler.post(new PostEventWithArgsTask(this, event, str, str2, str3));
    }

    public abstract boolean shouldOverrideUrl(String str);

    /**
     * The default ignores the header array and defers to shouldOverrideUrl.
     */
    public boolean shouldOverrideUrlWithHeaders(String url, String[] arr) {
        return this.shouldOverrideUrl(url);
    }

    public void onWindowVisibilityChanged(int i) {
    }

    public String decodeUrl(String str) {
        return DeviceInfoProvider.decode(str);
    }

    public void onResume() {
    }

    public void onScrollChanged(int param1) {
    }

    public void onSizeChanged(int param1) {
    }

    public void onLayoutChanged(int param1) {
    }
}
