/*
 * Delivers an event by copying its type and format into a new RewardItemStub. The result callback
 * must be an EventCallback, or the cast fails.
 */
package app.ads2;

import android.os.RemoteException;

public final class EventSender implements ResultCallback2 {
    public final TypedAdInfo event;

    public EventSender(TypedAdInfo event) {
        this.event = event;
    }

    @Override
    public final void onResult(Object callback) throws RemoteException {
        TypedAdInfo event = this.event;
        ((EventCallback) callback).onEvent(new RewardItemStub(event.getType(), event.getFormat()));
    }
}
