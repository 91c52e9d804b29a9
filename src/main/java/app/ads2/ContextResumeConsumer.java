package app.ads2;

import android.content.Context;

/**
 * Tells one lifecycle listener that the context was resumed (LifecycleCallbacks.onCreate).
 */
public final class ContextResumeConsumer implements ThrowingListener<LifecycleCallbacks> {
    public final Context context;

    public ContextResumeConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void invoke(LifecycleCallbacks listener) {
        listener.onCreate(context);
    }
}
