/*
 * On each event, sends the event's parameter map through the bridge's messenger under the name
 * "sendMessageToNativeJs". The source must be an AdWebView, or the cast throws ClassCastException.
 */
package app.ads2;

import java.util.Map;

public final class JsMessageHandler implements ParameterizedListener {
    public final StorageAccess jsBridge;

    public JsMessageHandler(StorageAccess jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public final void onEvent(Object source, Map params) {
        StorageAccess bridge = jsBridge;
        AdWebView webView = (AdWebView) source;
        bridge.messenger.send("sendMessageToNativeJs", params);
    }
}
