package app.ads2;

import ads.internal.AdServiceHandle;

public final class FormatProvider implements Provider3 {
    public final TaskExecutor taskExecutor;
    public final Provider4<Placements> placements;

    public FormatProvider(TaskExecutor taskExecutor, Provider4<Placements> placements) {
        this.taskExecutor = taskExecutor;
        this.placements = placements;
    }

    @Override
    public final Object get() {
        return provide(placements.get());
    }

    public static AdServiceHandle provide(Placements placements) {
        // The ad format handle: Placements carries none
        throw new UnsupportedOperationException("The ad format handle is not available");
    }
}
