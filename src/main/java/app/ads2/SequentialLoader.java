package app.ads2;

/** Something that loads media in sequence: where it loads next, and a request to go on loading. */
public interface SequentialLoader {
    /** The next position it will load from, or Long.MIN_VALUE when done. */
    long getNextLoadPosition();

    /** Asks it to go on loading up to the play position; false when it loads nothing more. */
    boolean continueLoading(long positionUs);
}
