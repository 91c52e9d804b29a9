/*
 * Passes every message a Handler delivers on to a MessageReceiver.
 */
package app.messaging;

import android.os.Handler;
import android.os.Message;

public final class CallbackAdapter implements Handler.Callback {

    public final MessageReceiver delegate;

    public CallbackAdapter(MessageReceiver delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handleMessage(Message msg) {
        delegate.receive(msg);
        // Returning true tells Handler the message was consumed, so its own handleMessage is not
        // called.
        return true;
    }
}
