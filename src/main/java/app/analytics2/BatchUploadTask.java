package app.analytics2;

public final class BatchUploadTask implements Runnable {
    public final RemoteGateway runner;

    public final TaskState state;

    public final SessionInfo callback;

    public BatchUploadTask(RemoteGateway runner, TaskState state, SessionInfo callback) {
        this.runner = runner;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The storage upgrade always runs first, whichever callback follows; a null value from state
        // selects onSuccess, any non-null value onFailure.
        runner.uploadController.upgradeStorageVersion();
        if (state.getValue() == null) {
            runner.uploadController.onSuccess(state, callback);
        } else {
            runner.uploadController.onFailure(state, callback);
        }
    }

}
