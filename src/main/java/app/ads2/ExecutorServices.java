package app.ads2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Where the SDK's thread pools come from (ListeningExecutorFactory): fixed pools of the given size. */
public class ExecutorServices {
    public static final ExecutorServices provider = new ExecutorServices();

    public ExecutorService newThreadPool(int threads, ThreadFactory threadFactory) {
        return Executors.newFixedThreadPool(threads, threadFactory);
    }
}
