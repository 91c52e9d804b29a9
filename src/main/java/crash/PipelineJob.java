package crash;

import java.util.concurrent.Callable;

import logs.Log;
import settings.ConsentValue;

/**
 * Flushes the pipeline's pending work for an upload with the given settings.
 */
public final class PipelineJob implements Callable<Boolean> {
    public final Pipeline pipeline;
    public final ConsentValue settings;

    public PipelineJob(Pipeline pipeline, ConsentValue settings) {
        this.pipeline = pipeline;
        this.settings = settings;
    }

    @Override
    public Boolean call() {
        Log.logger.log("Flushing crash reports, sending: " + settings.sendReports);
        return settings.sendReports;
    }
}
