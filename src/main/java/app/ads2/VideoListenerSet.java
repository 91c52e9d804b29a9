package app.ads2;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class VideoListenerSet implements Provider3 {
    public final SubscriberUtil subscriberUtil;
    public final Provider4<RequestQueue> requestQueueProvider;
    public final Provider4<Executor> executorProvider;

    public VideoListenerSet(SubscriberUtil subscriberUtil, Provider4<RequestQueue> requestQueueProvider, Provider4<Executor> executorProvider) {
        this.subscriberUtil = subscriberUtil;
        this.requestQueueProvider = requestQueueProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(requestQueueProvider.get(), executorProvider.get()));
    }
}
