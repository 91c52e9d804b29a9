/*
 * Handler bound to the supplied Looper that sends each message it handles straight to the
 * TaskManager's dispatchMessage, with no filtering or transformation.
 */
package app.messaging;

import android.os.Looper;
import android.os.Message;
import threading.LooperHandler;

public final class MessageHandler extends LooperHandler {

    public final TaskManager target;

    public MessageHandler(TaskManager target, Looper looper) {
        super(looper);
        this.target = target;
    }


    @Override
    public void handleMessage(Message message) {
        target.dispatchMessage(message);
    }
}
