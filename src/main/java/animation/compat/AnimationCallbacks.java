package animation.compat;

/** What AnimationCallbackAdapter forwards: the start and the end of an animation. */
public interface AnimationCallbacks {
    void onStart();

    void onEnd();
}
