package app.callback;

import app.model.ConnectionResult;

/**
 * Told when a client could not connect.
 */
public interface FailureEvents {

    void onConnectionFailed(ConnectionResult result);
}
