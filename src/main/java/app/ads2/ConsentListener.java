/*
 * Reacts to an event by clearing the pending-notify flag on the owner's converter, whatever the
 * map holds.
 */
package app.ads2;

import java.util.Map;

public final class ConsentListener implements ParameterizedListener {

	public ConsentListener(ExecutorConfig adWebViewJavascriptHandler) {
		owner = adWebViewJavascriptHandler;
	}
	public final ExecutorConfig owner;

	@Override
	public final void onEvent(Object obj, Map map) {
		// A source object that is not an AdWebView throws ClassCastException here.
		AdWebView adWebView = (AdWebView) obj;
		owner.converter.pendingNotify = (false);
	}
}
