package app.ads2;

import ads.internal.AdServiceHandle;

public final class FormatProvider implements Provider3 {
    public FormatProvider() {
    }

    @Override
    public final Object get() {
        return null; // TODO
    }

    public static AdServiceHandle provide(Placements placements) {
        // The ad format handle: Placements carries none
        throw new IllegalStateException("The ad format handle: not in the first commit");
    }
}
