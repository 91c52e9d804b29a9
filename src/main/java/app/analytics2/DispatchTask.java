/*
 * Runnable that upgrades storage, rebuilds the app's metadata and then clears or sets the record's
 * conditional property on it. No metadata for the app id means nothing is applied.
 */
package app.analytics2;

public final class DispatchTask implements Runnable {
    public final RemoteGateway owner;
    public final ServiceRecord task;

    public DispatchTask(RemoteGateway gateway, ServiceRecord task) {
        this.owner = gateway;
        this.task = task;
    }

    @Override
    public final void run() {
        owner.uploadController.upgradeStorageVersion();
        // A null config value selects clearing the property instead of setting it.
        if (task.config.getValue() == null) {
            SessionInfo metadata = owner.uploadController.buildAppMetadata(task.appId);
            if (metadata != null) {
                owner.uploadController.clearConditionalProperty(task, metadata);
            }
            return;
        }
        SessionInfo metadata = owner.uploadController.buildAppMetadata(task.appId);
        if (metadata != null) {
            owner.uploadController.setConditionalProperty(task, metadata);
        }
    }
}
