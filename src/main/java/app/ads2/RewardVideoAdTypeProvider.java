/*
 * Returns the reward-based-video Options.Builder constant, failing through checkNotNull if that
 * constant is null.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class RewardVideoAdTypeProvider implements Provider3 {

    @Override
    public final Object get() {
        Options.Builder format = Options.Builder.REWARD_BASED_VIDEO_AD;
        AdLogger.checkNotNull(format, "Cannot return null from a non-@Nullable @Provides method");
        return format;
    }

}
