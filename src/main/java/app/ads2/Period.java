package app.ads2;

/** One period of a media timeline: its ids, its length, and where it starts in its window. */
public final class Period {
    public Object id;
    public Object uid;
    public long durationUs;
    public long positionInWindowUs;
}
