/*
 * When run, upgrades the storage version on the gateway's upload controller, then passes the
 * session captured at construction to its app record update.
 */
package app.analytics2;

/**
 * Prepares the owner's handler and passes the session to it.
 */
public final class ScheduledTaskRunner implements Runnable {

    public ScheduledTaskRunner(RemoteGateway scheduledSession, SessionInfo currentSession) {
        this.owner = scheduledSession;
        this.task = currentSession;
    }

    @Override
    public final void run() {
        // The upgrade is called before the record update.
        owner.uploadController.upgradeStorageVersion();
        owner.uploadController.updateAppRecord(task);
    }

    public final RemoteGateway owner;

    public final SessionInfo task;
}
