package app.ads2;

import ads.internal.AdServiceHandle;

public final class TimedProvider implements Provider3 {
    public final TaskExecutor taskExecutor;
    public final Provider4<Placements> placements;

    public TimedProvider(TaskExecutor taskExecutor, Provider4<Placements> placements) {
        this.taskExecutor = taskExecutor;
        this.placements = placements;
    }

    @Override
    public final Object get() {
        // SlotRequestHolder's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("SlotRequestHolder is not built from these bindings");
    }
}
