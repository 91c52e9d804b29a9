/*
 * Mutable record pairing a RemoteCall with its ClientRequest callback and an attempt counter.
 */
package api.manager;

import app.callback.ClientRequest;

public final class PendingOperation {
    public int attempts;
    public RemoteCall operation;
    public ClientRequest<?> callback;
}
