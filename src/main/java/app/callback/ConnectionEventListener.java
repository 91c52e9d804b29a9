package app.callback;

import android.os.Bundle;

/**
 * Told when a client has connected to its service and when the connection was suspended.
 */
public interface ConnectionEventListener {

    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
