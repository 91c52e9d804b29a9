/*
 * Builds worker tasks. When the fetcher has a config and ad ID requests are enabled, it appends an
 * AdIdFetchTask after the base class tasks; otherwise it returns the base tasks alone. The two
 * static factories first run base initialization and then registration for the package, and only
 * then construct the manager. One uses false and version 1, the other the caller's values.
 */
package app.ads2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkerTaskManager extends TaskManagerBase {

    @Override
    public final List<Callable<Void>> createTasks(FetcherBase fetcherBase, Context context, ClientInfo.ClientInfoBuilder builder, SignalInfo signalInfo) {
        if (fetcherBase.config == null || !this.requestAdId) {
            return super.createTasks(fetcherBase, context, builder, signalInfo);
        }
        // The fetcher's attempt count becomes the task's version argument.
        int version = fetcherBase.getAttempts();
        ArrayList tasks = new ArrayList<>();
        tasks.addAll(super.createTasks(fetcherBase, context, builder, signalInfo));
        tasks.add(new AdIdFetchTask(fetcherBase, "nzsGgLmkYoH07JBds4475Hi1VD4Q7uBNBbOuNVMIAgaPK31s5yXBWpEE3pcrsbq6", "YtmI5c3WrVXbIEtmDyt88pkm57trpQMNRtvbt3QZZ4f=", builder, version));
        return tasks;
    }

    public static WorkerTaskManager createForPackage(String packageName, Context context) {
        // Initialization must come before registration, and both before construction, so the base
        // constructor sees a prepared state.
        TaskManagerBase.initialize(context, false);
        TaskManagerBase.register(packageName, context, false, 1);
        return new WorkerTaskManager(context, packageName, false, 1);
    }

    public WorkerTaskManager(Context context, String packageName, boolean requestLogging, int version) {
        super(context, packageName, requestLogging, version);
    }

    public static WorkerTaskManager createWithOptions(String packageName, Context context, boolean requestLogging, int version) {
        TaskManagerBase.initialize(context, requestLogging);
        TaskManagerBase.register(packageName, context, requestLogging, version);
        return new WorkerTaskManager(context, packageName, requestLogging, version);
    }
}
