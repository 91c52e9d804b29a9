package app.ads2;

/** One window of a media timeline: its id, where it starts in its first period, how long it is. */
public final class Window2 {
    public Object id;
    public long positionInFirstPeriodUs;
    public long durationUs = Uuids.TIME_UNSET;
}
