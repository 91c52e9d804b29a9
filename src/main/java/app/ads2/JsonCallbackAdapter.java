/*
 * Bridges a JSON callback to a settable future: a received object completes the future with that
 * value, and an error message fails it with a ConfigurationException that carries the message.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonCallbackAdapter implements JsonResultListener {
	public final ListenableSettableFuture listener;

	public JsonCallbackAdapter(ListenableSettableFuture listener) {
		this.listener = listener;
	}

	@Override
	public void onJsonReceived(JSONObject json) {
		this.listener.set(json);
	}

	@Override
	public void onError(String message) {
		this.listener.setException(new ConfigurationException(message));
	}
}
