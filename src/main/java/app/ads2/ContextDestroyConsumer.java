package app.ads2;

import android.content.Context;

/**
 * Tells one lifecycle listener that the context was destroyed (LifecycleCallbacks.onStop).
 */
public final class ContextDestroyConsumer implements ThrowingListener<LifecycleCallbacks> {
    public final Context context;

    public ContextDestroyConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void invoke(LifecycleCallbacks listener) {
        listener.onStop(context);
    }
}
