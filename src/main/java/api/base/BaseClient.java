package api.base;

import android.os.Bundle;

import app.model.ConnectionResult;

/**
 * The sign-in coordinator's callbacks from its sign-in client. Sign-in itself is not part of this
 * app (no account is ever signed in), so the callbacks change nothing.
 */
public abstract class BaseClient {

    public void onConnected(Bundle connectionHint) {
    }

    public void onConnectionSuspended(int cause) {
    }

    public void onConnectionFailed(ConnectionResult result) {
    }
}
