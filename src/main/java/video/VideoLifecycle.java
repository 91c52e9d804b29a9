package video;

/** Video lifecycle listener types the graph collects. */
public final class VideoLifecycle {
    public interface Callback {
    }

    public interface VideoLifecycleCallbacks {
    }
}
