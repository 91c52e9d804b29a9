package app.ads2;

/** The video control's lifecycle listener type the graph collects. */
public final class VideoControl {
    public static final class Lifecycle {
        public interface Callbacks {
        }
    }
}
