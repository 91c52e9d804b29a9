package app.ads2;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads the render_in_browser header and sets the holder's state from it.
 */
public final class RenderInBrowserListener implements HeaderConsumer {
    public final TimedStateHolder webView;

    public RenderInBrowserListener(TimedStateHolder webView) {
        this.webView = webView;
    }

    @Override
    public final void applyHeaders(Map<String, String> map) {
        String str = map.get("render_in_browser");
        // A missing or empty header leaves the state unchanged.
        if (!TextUtils.isEmpty(str)) {
            try {
                TimedStateHolder holder = this.webView;
                boolean parseBoolean = Boolean.parseBoolean(str);
                // Only "true", in any letter case, gives setState(1, 2); any other text, such as
                // "yes", gives setState(2, 1).
                if (parseBoolean) {
                    holder.setState(1, 2);
                } else {
                    holder.setState(2, 1);
                }
            } catch (Exception e) {
                throw new IllegalStateException("Invalid render_in_browser state");
            }
        }
    }
}
