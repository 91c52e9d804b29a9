/*
 * A task continuation that runs once the previous task has finished. If that task succeeded, it
 * serializes the event proto builder, logs it with the stored event code through the loaded
 * Clearcut logger, and returns true.
 */
package app.ads2;

import app.task.Continuation;
import app.task.TaskBase;

public final class BatchItemCallback implements Continuation {

    public final EventProto.Builder provider;
    public final int index;

    public BatchItemCallback(EventProto.Builder provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final Object then(TaskBase result) {
        EventProto.Builder builder = this.provider;
        int value = this.index;
        // On failure nothing is logged and false is returned. The builder is built only here, so
        // any changes made to it before completion are included.
        if (result.isSuccessful()) {
            ClearcutLogEvent event =
                    ((ClearcutLoggerLoader) result.getResult()).newEvent(
                            ((EventProto) builder.build()).toByteArray());
            event.eventCode = value;
            event.flush();
            return true;
        }
        return false;
    }
}
