/*
 * Timeline with no windows and no periods: both counts are zero, every window or period lookup
 * throws IndexOutOfBoundsException, and every object maps to period index -1.
 */
package app.ads2;

public final class EmptyTimeline extends Timeline {
    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final Window2 getWindow(int i, Window2 window2, boolean z, long j) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        return -1;
    }
}
