/*
 * A Handler bound to a given Looper. Its final dispatchMessage routes each message through the
 * overridable dispatchBase, which by default does the normal Handler dispatch.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageDispatcher extends Handler
{
    public MessageDispatcher(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message message) {
        dispatchBase(message);
    }

    public void dispatchBase(Message message) {
        super.dispatchMessage(message);
    }
}
