package app.analytics2;

/**
 * Runs a delayed upload: prepares the uploader, logs the start and hands over to the {@link UploadController}.
 */
public final class DelayedUploadTask extends TaskBase {

    public DelayedUploadTask(AppContext uploader, ClockContext clock, UploadController completionHandler) {
        super(clock);
        this.uploader = uploader;
        this.completionHandler = completionHandler;
    }

    @Override
    public final void execute() {
        // Runs before the log and upload calls, so this check comes ahead of any other work in
        // this task.
        uploader.checkInitialized();
        uploader.getLog().info.log("Starting upload from DelayedRunnable");
        completionHandler.upload();
    }

    public final AppContext uploader;

    public final UploadController completionHandler;
}
