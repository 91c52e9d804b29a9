/*
 * Builds an upload chain and an optional pipeline job as a Callable that returns null. It checks
 * the dispatcher state and reads its app id. It then waits on the task from TaskUtils.firstOf over
 * the gate's source task and awaitReady. Once that succeeds, it runs a PrepareContinuation and
 * then an UploadContinuation on the given executor, each step only after the one before succeeds.
 */
package analytics.bridge;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import core.DurationFormatter;
import core.PrepareContinuation;
import core.UploadContinuation;
import crash.CollectionGate;
import crash.Pipeline;
import crash.PipelineJob;
import crash.TaskUtils;
import platform.InsetsDispatcher;
import settings.ConsentValue;

public class AnalyticsUploadTask implements Callable {
    public final DurationFormatter connector;
    public final ExecutorService executor;
    public final ConsentValue config;
    public final boolean shouldFlush;
    public final Pipeline pipeline;

    public AnalyticsUploadTask(DurationFormatter connector, ExecutorService executor, ConsentValue config, boolean shouldFlush, Pipeline pipeline) {
        this.connector = connector;
        this.executor = executor;
        this.config = config;
        this.shouldFlush = shouldFlush;
        this.pipeline = pipeline;
    }

    @Override
    public Object call() throws Exception {
        DurationFormatter dur = this.connector;
        ExecutorService exec = this.executor;
        ConsentValue cfg = this.config;
        InsetsDispatcher delegate = dur.dispatcher;
        delegate.checkState();
        // The app id is read after checkState and is passed to the upload step.
        String appId = delegate.options.appId;
        CollectionGate crashApi = dur.gate;
        TaskUtils.firstOf(crashApi.source.task, crashApi.awaitReady()).onSuccessTask(exec, new PrepareContinuation(dur, cfg))
                .onSuccessTask(exec, new UploadContinuation(dur, appId, cfg, exec));
        // The flush job is submitted right after the chain is built and does not wait for it; both
        // use the same ConsentValue.
        if (this.shouldFlush) {
            Pipeline pl = this.pipeline;
            ConsentValue cfg2 = this.config;
            TaskUtils.runOn(pl.executor, new PipelineJob(pl, cfg2));
        }
        // The task chain is not awaited, so callers get null whatever the upload outcome.
        return null;
    }
}
