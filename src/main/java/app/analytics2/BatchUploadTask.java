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
        // prepare() always runs first, whichever callback follows; a null error from state selects
        // onSuccess, any non-null error onFailure.
        runner.uploader.prepare();
        if (state.getError() == null) {
            runner.uploader.onSuccess(state, callback);
        } else {
            runner.uploader.onFailure(state, callback);
        }
    }

}
