package app.ads2;
import util.TimeSource;

public final class AdStateHolder {
    public final TimeSource timeSourceForAdState;
    public final PreferenceCache preferenceCache;

    public AdStateHolder(TimeSource timeSourceForAdState, PreferenceCache preferenceCache) {
        this.timeSourceForAdState = timeSourceForAdState;
        this.preferenceCache = preferenceCache;
    }
}
