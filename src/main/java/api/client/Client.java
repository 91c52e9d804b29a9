package api.client;

import app.callback.GmsCallbacks;

/**
 * The sign-in client: connects on its own, and can connect again.
 */
public interface Client extends GmsCallbacks.ClientStateListener {

    void connect();
}
