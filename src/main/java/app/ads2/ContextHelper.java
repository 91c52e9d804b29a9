package app.ads2;

import android.content.Context;

public final class ContextHelper implements Provider3 {
    public ContextHelper() {
    }

    @Override
    public final Object get() {
        return null; // TODO
    }

    public static Context unwrap(Placements placements) {
        // The placements context: Placements carries none
        throw new IllegalStateException("The placements context: not in the first commit");
    }
}
