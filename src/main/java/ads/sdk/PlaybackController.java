package ads.sdk;

/**
 * The video playback listener types the ads graph gathers into listener sets (Binding sets handed to
 * ListenerRegistry subclasses: PlaybackDispatcher, VideoCallbackDispatcher, the ad component's data listeners).
 * Nothing in the code calls a member on them, so they declare none.
 */
public final class PlaybackController {

  private PlaybackController() {
  }

  /** A listener to the playback dispatcher. */
  public interface Callbacks {
  }

  /** A listener to the video callback dispatcher. */
  public interface PlaybackCallbacks {
  }

  /** A listener to the ad component's video lifecycle. */
  public interface LifecycleCallbacks {
  }
}
