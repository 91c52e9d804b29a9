/*
 * Tracks video visibility in one reusable payload and sends it to the web view's script as JSON.
 * Each visibility event updates the payload, and a notification is queued on the executor only
 * when pendingNotify is set.
 */
package app.ads2;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import parcel.ParcelHelper;

public final class VideoActiveViewNotifier implements CallbackRegistrar {
    public AdWebView webView;
    public final Executor httpTransactionProvider;
    public final JsonSerializer jsonSerializer;
    public SessionState2 payload = new SessionState2();
    public boolean pendingNotify = false;
    public boolean suppressAutoplay = false;
    public final Preconditions.ErrorSource viewProvider;

    public VideoActiveViewNotifier(Executor executor, JsonSerializer jsonSerializer, Preconditions.ErrorSource errorSource) {
        this.httpTransactionProvider = executor;
        this.jsonSerializer = jsonSerializer;
        this.viewProvider = errorSource;
    }

    @Override
    public final void registerCallback(VisibilityEvent visibilityEvent) {
        SessionState2 sessionState2 = this.payload;
        boolean enabled = false;
        // With suppressAutoplay set, enabled is always false, whatever the event's visibility.
        if (!this.suppressAutoplay) {
            enabled = visibilityEvent.visible;
        }
        sessionState2.enabled = enabled;
        // The timestamp comes from the injected time source, so each event records when it was
        // registered.
        this.payload.timestampMillis = this.viewProvider.currentTimeMillis();
        this.payload.keyData = visibilityEvent;
        if (this.pendingNotify) {
            notifyJs();
        }
    }

    public final void notifyJs() {
        try {
            // The payload is serialized first, so the queued task gets a JSON snapshot rather than
            // the payload object, which later events keep changing.
            JSONObject serialize = this.jsonSerializer.serialize(this.payload);
            // Without a web view the JSON is built but nothing is queued; the event is dropped,
            // not kept for later.
            if (this.webView != null) {
                this.httpTransactionProvider.execute(new ActiveViewNotifier(this, serialize));
            }
        } catch (JSONException e) {
            Preconditions.AdLogger.logError("Failed to call video active view js", e);
        }
    }
}
