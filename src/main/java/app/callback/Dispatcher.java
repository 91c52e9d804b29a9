/*
 * Declares dispatch operations: delivering an action with Bundle extras to a target, opening
 * listener-bound channel sessions, and publishing data.
 */
package app.callback;

import android.os.Bundle;

public interface Dispatcher {

    interface Listener {}

    interface Session {}

    void deliver(String action, String target, Bundle extras);

    Session openSession(String channel, Listener listener);

    void publish(String channel, String target, Object data);
}
