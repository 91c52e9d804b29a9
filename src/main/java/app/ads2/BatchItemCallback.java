package app.ads2;

import app.task.Continuation;
import app.task.Result;

public final class BatchItemCallback implements Continuation {

    public final AdEventMessage.Builder provider;
    public final int index;

    public BatchItemCallback(AdEventMessage.Builder provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final Object then(Result result) {
        AdEventMessage.Builder builder = this.provider;
        int value = this.index;
        if (result.isSuccess()) {
            ClearcutLogEvent event =
                    ((ClearcutLoggerLoader) result.getValue()).newEvent(
                            ((AdEventMessage) builder.build()).getInfo());
            event.eventCode = value;
            event.flush();
            return true;
        }
        return false;
    }
}
