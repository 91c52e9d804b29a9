/*
 * Completes a ListenableSettableFuture from a JSON callback. A received object is converted
 * through the adapter's callback and set as the value, while an error fails the future with
 * ConfigurationException.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Обработчик событий для {@link ListenableSettableFuture}.
 */
public final class JsonResultCallback implements JsonResultListener {
    public final AsyncTransform adapter;
    public final ListenableSettableFuture listener;

    @Override
    public void onJsonReceived(JSONObject resultJson) {
        // An IllegalStateException from the conversion or the set is dropped and leaves the future
        // as it was; a JSONException fails it.
        try {
            listener.set(adapter.callback.toObject(resultJson));
        } catch (IllegalStateException e) {
        } catch (JSONException e) {
            listener.setException(e);
        }
    }

    @Override
    public void onError(String error) {
        try {
            // A null error gives a ConfigurationException with no message.
            if (error == null) {
                listener.setException(new ConfigurationException());
            } else {
                listener.setException(new ConfigurationException(error));
            }
        } catch (IllegalStateException e) {
        }
    }

    public JsonResultCallback(AsyncTransform adapter, ListenableSettableFuture listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
