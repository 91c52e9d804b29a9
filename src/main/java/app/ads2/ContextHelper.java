package app.ads2;

import android.content.Context;

public final class ContextHelper implements Provider3 {
    public final TaskExecutor taskExecutor;
    public final Provider4<Placements> placements;

    public ContextHelper(TaskExecutor taskExecutor, Provider4<Placements> placements) {
        this.taskExecutor = taskExecutor;
        this.placements = placements;
    }

    @Override
    public final Object get() {
        return unwrap(placements.get());
    }

    public static Context unwrap(Placements placements) {
        // The placements context: Placements carries none
        throw new UnsupportedOperationException("The placements context is not available");
    }
}
