/*
 * Runs one upload step for a single SessionInfo on the gateway's controller. In order, it upgrades
 * the storage version, uploads, asserts the service is initialized, requires a non-empty
 * sessionId, and then updates the app record.
 */
package app.analytics2;

import app.ads2.Preconditions;

public final class UploadTask implements Runnable {
    public final RemoteGateway uploader;
    public final SessionInfo request;

    public UploadTask(RemoteGateway messageUploader, SessionInfo uploadRequest) {
        uploader = messageUploader;
        request = uploadRequest;
    }

    @Override
    public final void run() {
        uploader.uploadController.upgradeStorageVersion();
        UploadController controller = uploader.uploadController;
        SessionInfo request = this.request;
        controller.upload();
        controller.assertServiceInitialized();
        // An empty sessionId fails here, after the upload has already run but before the app
        // record changes.
        Preconditions.checkNotEmpty(request.sessionId);
        controller.updateAppRecord(request);
    }
}
