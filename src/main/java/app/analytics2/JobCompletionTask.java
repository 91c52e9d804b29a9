/*
 * Runnable that marks a platform job done: it logs a verbose note and calls jobFinished on the
 * host's delegate with the stored parameters and false.
 */
package app.analytics2;

import android.app.job.JobParameters;

public final class JobCompletionTask implements Runnable
{
    public final JobParameters jobParams;
    public final AppLogger appLogger;
    public final JobServiceHost jobService;

    public JobCompletionTask(JobServiceHost jobService, AppLogger appLogger, JobParameters jobParams) {
        this.jobService = jobService;
        this.appLogger = appLogger;
        this.jobParams = jobParams;
    }

    @Override
    public final void run() {
        JobServiceHost jobServiceHost = this.jobService;
        AppLogger appLogger = this.appLogger;
        JobParameters jobParams = this.jobParams;
        if(jobServiceHost == null) {
            throw null;
        } else {
            // Verbose is level 2, below the warn threshold in AppLogger, so this goes only to
            // logcat, and only when that tag is loggable.
            appLogger.verboseLogger.log("AppMeasurementJobService processed last upload request.");
            ((JobDelegate)jobServiceHost.delegate).jobFinished(jobParams, false);
        }
    }
}
