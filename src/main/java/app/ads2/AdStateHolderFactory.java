package app.ads2;
import util.TimeSource;

public final class AdStateHolderFactory implements Provider3 {
    public final Provider4<TimeSource> timeSourceForAdState;
    public final Provider4<PreferenceCache> preferenceCache;

    public AdStateHolderFactory(Provider4<TimeSource> timeSourceForAdState, Provider4<PreferenceCache> preferenceCache) {
        this.timeSourceForAdState = timeSourceForAdState;
        this.preferenceCache = preferenceCache;
    }

    @Override
    public final Object get() {
        return new AdStateHolder(timeSourceForAdState.get(), preferenceCache.get());
    }
}
