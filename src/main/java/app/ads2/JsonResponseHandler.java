/*
 * Completes a settable future from a JSON callback. It sets the parsed object on success, a
 * ConfigurationException on an error status, or the JSONException when conversion fails. In both
 * methods the finally block calls loadEngine on the releaser, so that step runs whether or not the
 * future could still be completed.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler implements JsonResultListener 
{
    public final FutureRequest parser;
    public final JavascriptEngineLoader releaser;
    public final ListenableSettableFuture listener;

    public JsonResponseHandler(final FutureRequest parser,
                               final JavascriptEngineLoader releaser,
                               final ListenableSettableFuture listener) {
        this.parser = parser;
        this.releaser = releaser;
        this.listener = listener;
    }

    @Override
    public final void onJsonReceived(final JSONObject json) {
        try {
            listener.set(parser.callback.toObject(json));
        } catch (final IllegalStateException exception) {
            // The future may already be completed; ignore it and release.
        } catch (final JSONException exception) {
            listener.setException(exception);
        } finally {
            releaser.loadEngine();
        }
    }

    @Override
    public final void onError(final String status) {
        try {
            // A null status produces an exception built with no message, rather than one carrying
            // a null message.
            if (status == null) {
                listener.setException(new ConfigurationException());
            } else {
                listener.setException(new ConfigurationException(status));
            }
        } catch (final IllegalStateException exception) {
            // The future may already be completed; ignore it and release.
        } finally {
            releaser.loadEngine();
        }
    }
}
