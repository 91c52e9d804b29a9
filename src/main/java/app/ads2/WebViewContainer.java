/*
 * RelativeLayout subclass whose static helpers do no work: getWebView returns null and reset has
 * an empty body.
 */
package app.ads2;

import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public final class WebViewContainer extends RelativeLayout {
    public WebViewContainer(Context context) {
        super(context);
    }

    public static WebView getWebView() {
        return null;
    }

    public static void reset() {
    }
}
