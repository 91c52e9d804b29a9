/*
 * Holds a named loader executor and the latest load result, and lets callers rethrow a recorded
 * failure.
 */
package app.ads2;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public final class AsyncLoader {
    public LoadTask<? extends ExtractingLoader> loadResult;
    public final ExecutorService executor;
    public IOException loadException;

    public AsyncLoader(String threadName) {
        this.executor = LoadUtil.createExecutor(threadName);
    }

    public final boolean hasResult() {
        return this.loadResult != null;
    }

    /**
     * A stored loadException is thrown first. Otherwise the result's loadError is thrown only
     * while limit exceeds position: with limit 3, position 1 throws and position 3 does not. With
     * neither set, the method returns normally.
     */
    public final void throwIfFailed() throws IOException {
        if (this.loadException != null) {
            throw this.loadException;
        } else {
            if (this.loadResult != null) {
                int minRetryCount = this.loadResult.position;
                IOException cause = this.loadResult.loadError;
                if (cause != null && this.loadResult.limit > minRetryCount) {
                    throw cause;
                }
            }
        }
    }
}
