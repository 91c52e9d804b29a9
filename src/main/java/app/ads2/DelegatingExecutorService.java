package app.ads2;

import java.util.concurrent.ExecutorService;

/** A listening executor over a plain executor service: every task runs on the delegate. */
public final class DelegatingExecutorService extends ForwardingListeningExecutor implements ListeningExecutor {
    public DelegatingExecutorService(ExecutorService delegate) {
        super(delegate);
    }
}
