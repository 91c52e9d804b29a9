/*
 * Handler bound to an explicit Looper, optionally with a Callback; both constructors just pass
 * their arguments to Handler.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
     public LooperHandler(Looper _looper) {
        super(_looper);
    }

    public LooperHandler(Looper _looper, Handler.Callback _callback) {
        super(_looper, _callback);
    }
}
