package app.ads2;

import app.ads2.Preconditions.AdLogger;

import java.util.concurrent.ThreadFactory;

/**
 * Provider that returns a new NamedThreadFactory on each get call, typed as a ThreadFactory, after
 * a null check carrying a fixed message.
 */
public final class ThreadFactoryProvider implements Provider3 {
    @Override
    public final Object get() {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory();
        AdLogger.checkNotNull(namedThreadFactory, "Cannot return null from a non-@Nullable @Provides method");
        return (ThreadFactory) namedThreadFactory;
    }
}
