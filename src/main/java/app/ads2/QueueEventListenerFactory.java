package app.ads2;

import java.util.concurrent.Executor;

public final class QueueEventListenerFactory implements Provider3 {
    public final Provider4<AdRequestQueue> adRequestQueue;
    public final Provider4 queueExecutor;

    public QueueEventListenerFactory(Provider4<AdRequestQueue> adRequestQueue, Provider4 queueExecutor) {
        this.adRequestQueue = adRequestQueue;
        this.queueExecutor = queueExecutor;
    }

    @Override
    public final Object get() {
        return new Binding<>(adRequestQueue.get(), (Executor) queueExecutor.get());
    }
}
