package app.ads2;

/**
 * Stand-in for a container extractor of the ad video player (the player's media engine is not
 * rebuilt here): the inputs it is handed expose no bytes, so it recognizes none of them, and a read
 * reports the end of the input.
 */
public class AdExtractor implements StreamExtractor {
    /** What read returns at the end of the input. */
    public static final int RESULT_END_OF_INPUT = -1;

    @Override
    public boolean advance(MarkerInterface2 input) {
        return false;
    }

    @Override
    public int read(MarkerInterface2 input, TimeHolder seekPoint) {
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void setListener(Marker4 listener) {
    }
}
