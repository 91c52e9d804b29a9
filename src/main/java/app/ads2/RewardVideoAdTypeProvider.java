package app.ads2;

import common.AdLogger;

public final class RewardVideoAdTypeProvider implements Provider4 {

    @Override
    public final Object get() {
        Registry.AdFormat format = Registry.AdFormat.REWARD_BASED_VIDEO_AD;
        AdLogger.checkNotNull(format, "Cannot return null from a non-@Nullable @Provides method");
        return format;
    }

}
