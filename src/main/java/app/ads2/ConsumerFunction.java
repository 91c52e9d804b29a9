/*
 * Delivers one captured payload: invoke casts each target to ListenerTarget and passes it the same
 * payload.
 */
package app.ads2;

public final class ConsumerFunction implements ThrowingListener {
    public final EventPayload payload;

    public ConsumerFunction(EventPayload eventPayload) {
        this.payload = eventPayload;
    }

    @Override
    public final void invoke(Object obj) {
        EventPayload payload = this.payload;
        ((ListenerTarget) obj).handle(payload);
    }
}
