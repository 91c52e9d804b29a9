/*
 * Runnable that, through the gateway's upload controller, first upgrades the storage version and
 * then updates the app record from the captured session info.
 */
package app.analytics2;

public final class DeferredServiceTask implements Runnable
{
    public final RemoteGateway gateway;
    public final SessionInfo payload;

    public DeferredServiceTask(RemoteGateway gateway, SessionInfo payload) {
        this.gateway = gateway;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.gateway.uploadController.upgradeStorageVersion();
        this.gateway.uploadController.updateAppRecord(this.payload);
    }
}
