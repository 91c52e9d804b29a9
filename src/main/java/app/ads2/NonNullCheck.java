package app.ads2;

import ads.sdk.VideoController;

/**
 * Listener that only checks that its argument is a non-null VideoController.VideoLifecycleCallbacks.
 */
public final class NonNullCheck implements ThrowingListener {
    public static final ThrowingListener INSTANCE = new NonNullCheck();

    @Override
    public final void invoke(Object itemView) {
        // A non-null argument of another type fails here with ClassCastException.
        VideoController.VideoLifecycleCallbacks item = (VideoController.VideoLifecycleCallbacks) itemView;
        if (item == null) {
            // In Java, throw null raises a NullPointerException.
            throw null;
        }
    }
}
