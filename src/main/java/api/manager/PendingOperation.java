package api.manager;

import api.callbacks.ConnectionCallbacks;

public final class PendingOperation {
    /**
     * Plain holder; attempts starts at zero and nothing here changes it.
     */
    public int attempts;
    public RemoteCall operation;
    public ConnectionCallbacks<?> callback;
}
