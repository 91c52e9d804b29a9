package app.ads2;

/** The structure of the media being played: windows of playback made of periods of media. */
public abstract class Timeline {
    public static final Timeline EMPTY = new EmptyTimeline();

    public abstract int getWindowCount();

    public abstract Window2 getWindow(int windowIndex, Window2 window, boolean setIds, long defaultPositionProjectionUs);

    public final Window2 getWindow(int windowIndex, Window2 window) {
        return getWindow(windowIndex, window, false, 0);
    }

    public abstract int getPeriodCount();

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    /** The index of the period with this uid, or -1. */
    public abstract int getIndexOfPeriod(Object uid);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
