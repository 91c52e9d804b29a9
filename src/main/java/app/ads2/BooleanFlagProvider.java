/*
 * Picks the executor this provider hands out by reading runtime flags. When flag W1 is on, the
 * direct executor is returned; in every other case the shared Executors2.executor is returned. The
 * choice is checked for non-null before it is returned.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class BooleanFlagProvider implements Provider3 {
    @Override
    public final Object get() {
        Executor executor;
        FlagValue<Boolean> flag = FlagKeys.W1;
        if (AdsConfig.INSTANCE.settings.get(flag).booleanValue()) {
            executor = Executors2.directExecutor;
        } else {
            FlagValue<Boolean> nextFlag = FlagKeys.V1;
            if (AdsConfig.INSTANCE.settings.get(nextFlag).booleanValue()) {
                executor = Executors2.executor;
            } else {
                executor = Executors2.executor;
            }
        }
        Preconditions.AdLogger.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
