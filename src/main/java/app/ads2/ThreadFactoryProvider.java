package app.ads2;

import app.util.SdkUtils;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryProvider implements Provider4 {
    @Override
    public final Object get() {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory();
        SdkUtils.checkNotNull(namedThreadFactory, "Cannot return null from a non-@Nullable @Provides method");
        return (ThreadFactory) namedThreadFactory;
    }
}
