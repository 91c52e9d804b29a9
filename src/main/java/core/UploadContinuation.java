package core;

import java.util.concurrent.Executor;

import app.task.SuccessContinuation;
import app.task.TaskBase;
import app.task.TaskCompletionSource;
import settings.ConsentValue;

/**
 * Sends the app's crash reports when the settings allow it. No crash-report server is part of
 * this app, so sending ends at the log.
 */
public final class UploadContinuation implements SuccessContinuation<ConsentValue, Void> {
    public final DurationFormatter core;
    public final String appId;
    public final ConsentValue settings;
    public final Executor executor;

    public UploadContinuation(DurationFormatter core, String appId, ConsentValue settings, Executor executor) {
        this.core = core;
        this.appId = appId;
        this.settings = settings;
        this.executor = executor;
    }

    @Override
    public TaskBase<Void> then(ConsentValue current) {
        Logger.DEFAULT.debug((current.sendReports ? "Sending" : "Not sending") + " crash reports for " + appId);
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        result.trySetResult(null);
        return result.task;
    }
}
