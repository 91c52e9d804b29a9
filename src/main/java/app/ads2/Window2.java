package app.ads2;

/** One window of a media timeline: its id and how long it is. */
public final class Window2 {
    public Object id;
    public long durationUs = Uuids.TIME_UNSET;
}
