package app.analytics2;

/**
 * Stand-in (the measurement service's own gateway is not in the first commit): the binder side of
 * the measurement service, which hands each call to the service core as a task.
 */
public final class RemoteGateway {
    public final UploadController uploadController;

    public RemoteGateway(UploadController uploadController) {
        this.uploadController = uploadController;
    }
}
