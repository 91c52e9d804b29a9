package ads.sdk;

/**
 * The controller of an ad's video player.
 */
public final class PlayerController {

    /** Told of the player's lifecycle. It declares no calls. */
    public interface LifecycleCallbacks {
    }
}
