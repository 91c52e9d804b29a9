/*
 * Adapts an AdWebView to the PlaybackEngine interface. The constructor builds a web view that does
 * not draw itself, using AdWebViewFactory with an empty state. Event, map and JSON calls go to
 * AdLogger helpers with this object as the engine. Listener calls register wrapped listeners
 * directly on the web view. The single-string calls onMessage, onWarning, onInfo and onEvent each
 * wrap their argument in a task that is sent through runOnUiThread.
 */
package app.ads2;

import android.content.Context;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

import ads.engine.AdLogger;
import ads.internal.AdUtil;
import app.runtime.ServiceLocator;

@ParametersAreNonnullByDefault
public final class AdWebViewImpl implements PlaybackEngine {
	public final AdWebView webView;

	public AdWebViewImpl(Context context, SdkVersionInfo versionInfo, ConfigStore config) throws AdWebViewException {
		AdWebViewFactory clientConfig = ServiceLocator.INSTANCE.clientConfig;
		webView = AdWebViewFactory.newAdWebView(context, StateInfo.empty(), "", false, false, config, null, versionInfo, null, null, new TaskLogger(), null, false, null, null);
		// The view is never meant to be shown, so it is marked as not drawing itself, which lets
		// Android skip its onDraw pass.
		webView.getView().setWillNotDraw(true);
	}

	/**
	 * Runs the task inline when the caller is already on the main thread and otherwise posts it to
	 * AdUtil.handler, so a posted task runs only after this method has returned.
	 */
	public static void runOnUiThread(Runnable runnable) {
		DeviceInfoProvider deviceInfoProvider = AdsConfig.INSTANCE.infoProvider;
		if (DeviceInfoProvider.isMainThread()) {
			runnable.run();
		} else {
			AdUtil.handler.post(runnable);
		}
	}

	@Override
	public void setListener(RequestBundle requestBundle) {
		OverlayController overlayGmsg = this.webView.getOverlayController();
		overlayGmsg.setLoadListener(new RequestBundleCallback(requestBundle));
	}

	@Override
	public void destroy() {
		this.webView.destroy();
	}

	@Override
	public void onMessage(String messageEvent) {
		runOnUiThread(new ChunkUploader(this, messageEvent));
	}

	@Override
	public void dispatchEvent(String event, String messageHandler) {
		AdLogger.dispatchEvent(this, event, messageHandler);
	}

	@Override
	public void onWarning(String event, Map messageMap) {
		AdLogger.dispatchEventMap(this, event, messageMap);
	}

	@Override
	public void unsubscribe(String event, ParameterizedListener<? super IJsonAdListener> listener) {
		this.webView.registerEventListener(event, new KeyWrapper(listener));
	}

	@Override
	public void onInfo(String event, JSONObject jsonAdRequestInfo) {
		AdLogger.dispatchJsonEvent(this, event, jsonAdRequestInfo);
	}

	@Override
	public void onWarning(String errorMessage) {
		runOnUiThread(new LoadUrlTask(this, errorMessage));
	}

	@Override
	public void onInfo(String errorMessage) {
		runOnUiThread(new HtmlLoadTask(this, errorMessage));
	}

	@Override
	public void subscribe(String event, ParameterizedListener<? super IJsonAdListener> savedListener) {
		this.webView.addJsListener(event, new SavedListenerWrapper(this, savedListener));
	}

	@Override
	public void onJsonMessage(String message, JSONObject json) {
		AdLogger.dispatchJsonMessage(this, message, json);
	}

	@Override
	public void onEvent(String content) {
		// Wraps the argument as a script source in a minimal HTML page: for content "a.js" the
		// page contains <script src="a.js"></script> in its head and an empty body.
		String format = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", content);
		runOnUiThread(new HtmlLoadTask2(this, format));
	}

	@Override
	public boolean isActive() {
		return this.webView.isCollapsed();
	}

	@Override
	public CallbackListener getState() {
		return new WebViewEngineStatus(this);
	}
}
