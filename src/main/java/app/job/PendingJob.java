/*
 * Class whose constructor accepts a context, a list of tasks, a configuration bundle and an ad
 * size.
 */
package app.job;

import android.content.Context;
import android.os.Bundle;

import ads.sdk.AdSize;

import java.util.List;

import app.task.TaskBase;

public class PendingJob {
    public PendingJob(Context context,
               List<TaskBase> personas,
               Bundle config,
               AdSize broadcastsFirst) {
    }
}
