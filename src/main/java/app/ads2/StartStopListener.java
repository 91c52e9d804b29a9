/*
 * Only the presence of each key matters, not its value; a message with both keys leaves the ad not
 * clickable, since stop is applied last.
 */
package app.ads2;

import java.util.Map;

public final class StartStopListener implements ParameterizedListener {
    @Override
    public final void onEvent(Object obj, Map map) {
        AdWebView webView = (AdWebView) obj;
        if (map.keySet().contains("start")) {
            webView.setAdClickable(true);
        }
        if (map.keySet().contains("stop")) {
            webView.setAdClickable(false);
        }
    }
}
