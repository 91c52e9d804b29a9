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
        return new SlotRequestHolder((String) taskExecutor, (AdServiceHandle) placements.get());
    }
}
