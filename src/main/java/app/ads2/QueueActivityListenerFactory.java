package app.ads2;

import java.util.concurrent.Executor;

public final class QueueActivityListenerFactory implements Provider3 {
    public final Provider4<AdRequestQueue> adRequestQueueForActivity;
    public final Provider4 queueActivityExecutor;

    public QueueActivityListenerFactory(Provider4<AdRequestQueue> adRequestQueueForActivity, Provider4 queueActivityExecutor) {
        this.adRequestQueueForActivity = adRequestQueueForActivity;
        this.queueActivityExecutor = queueActivityExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(adRequestQueueForActivity.get(), (Executor) queueActivityExecutor.get());
    }
}
