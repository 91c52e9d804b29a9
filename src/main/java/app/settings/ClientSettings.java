/*
 * Holds a client's sign-in choices in three final fields and offers them as a
 * GmsCallbacks.ClientApi; the shared DEFAULT instance requests neither offline access nor an id
 * token.
 */
package app.settings;

import app.callback.GmsCallbacks;

/**
 * Sign-in options of a client; DEFAULT asks for nothing.
 */
public final class ClientSettings implements GmsCallbacks.ClientApi {
    public static final ClientSettings DEFAULT = new ClientSettings(false, false, null);

    public final boolean offlineAccessRequested;
    public final boolean idTokenRequested;
    /**
     * Null in DEFAULT; the constructor accepts it unchecked.
     */
    public final String serverClientId;

    public ClientSettings(boolean offlineAccessRequested, boolean idTokenRequested, String serverClientId) {
        this.offlineAccessRequested = offlineAccessRequested;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
    }
}
