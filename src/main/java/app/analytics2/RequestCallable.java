/*
 * Callable that upgrades the uploader's storage, then passes the session's id, the key and the
 * label to the database helper's setProperty and returns its result.
 */
package app.analytics2;

import java.util.concurrent.Callable;

public final class RequestCallable implements Callable {
    public final RemoteGateway owner;
    public final SessionInfo entry;
    public final String key;
    public final String label;

    public RequestCallable(RemoteGateway gateway, SessionInfo sessionInfo, String key, String label) {
        this.owner = gateway;
        this.entry = sessionInfo;
        this.key = key;
        this.label = label;
    }

    @Override
    public final Object call() throws Exception {
        owner.uploader.upgradeStorageVersion();
        return owner.uploader.getDatabaseHelper().setProperty(entry.sessionId, key, label);
    }
}
