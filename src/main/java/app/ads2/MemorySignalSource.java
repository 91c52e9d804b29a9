package app.ads2;

import android.content.Context;

public final class MemorySignalSource {
    public final ListeningExecutor memoryExecutor;
    public final Context memoryContext;

    public MemorySignalSource(ListeningExecutor memoryExecutor, Context memoryContext) {
        this.memoryExecutor = memoryExecutor;
        this.memoryContext = memoryContext;
    }
}
