package app.analytics2;

/**
 * A runnable that hands a request to one of two service paths depending on its value.
 */
public final class ConditionalDispatchRunnable implements Runnable {

    public final RemoteGateway owner;
    public final ServiceRecord request;
    public final SessionInfo callback;

    public ConditionalDispatchRunnable(RemoteGateway owner, ServiceRecord request, SessionInfo callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        owner.uploadController.upgradeStorageVersion();
        // A connection is ensured first. With no service instance the request is queued; otherwise
        // it is dispatched at once.
        if (request.config.getValue() == null) {
            owner.uploadController.clearConditionalProperty(request, callback);
        } else {
            owner.uploadController.setConditionalProperty(request, callback);
        }
    }
}
