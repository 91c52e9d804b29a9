package app.ads2;

import java.util.concurrent.Executor;

/** Provides the root component's executor: the ads worker pool. */
public class DefaultValue implements Provider3<Executor> {
    @Override
    public Executor get() {
        return Executors2.executor;
    }

}
