package app.ads2;

import ads.sdk.PlayerController;

/**
 * Listener that only checks that its argument is a non-null PlayerController.LifecycleCallbacks.
 */
public final class NonNullCheck implements ThrowingListener {
    public static final ThrowingListener INSTANCE = new NonNullCheck();

    @Override
    public final void invoke(Object itemView) {
        // A non-null argument of another type fails here with ClassCastException.
        PlayerController.LifecycleCallbacks item = (PlayerController.LifecycleCallbacks) itemView;
        if (item == null) {
            // In Java, throw null raises a NullPointerException.
            throw null;
        }
    }
}
