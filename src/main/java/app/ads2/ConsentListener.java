package app.ads2;

import java.util.Map;

public final class ConsentListener implements AdWebViewEventListener {

	public ConsentListener(ExecutorConfig adWebViewJavascriptHandler) {
		owner = adWebViewJavascriptHandler;
	}
	public final ExecutorConfig owner;

	@Override
	public final void onEvent(Object obj, Map map) {
		// Cast throws if the event source is not a WebViewBridge.
		WebViewBridge adWebView = (WebViewBridge) obj;
		// Any event disables the converter; the map contents are ignored.
		owner.converter.enabled = (false);
	}
}
