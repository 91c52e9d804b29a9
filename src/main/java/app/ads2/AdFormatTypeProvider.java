/*
 * Maps the name held by a NamedSource to an Options.Builder format constant each time get() is
 * called, and passes the result through AdLogger.checkNotNull before returning it.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class AdFormatTypeProvider implements Provider3 {

    public final NamedSource formatSource;

    public AdFormatTypeProvider(NamedSource formatSource) {
        this.formatSource = formatSource;
    }

    @Override
    public final Object get() {
        Options.Builder formatType;
        String format = formatSource.name;
        // The String switch is case-sensitive and throws NullPointerException if name is null.
        // NATIVE maps to AD_LOADER and REWARDED maps to REWARD_BASED_VIDEO_AD.
        switch (format) {
            case "BANNER":
                formatType = Options.Builder.BANNER;
                break;
            case "INTERSTITIAL":
                formatType = Options.Builder.INTERSTITIAL;
                break;
            case "NATIVE":
                formatType = Options.Builder.AD_LOADER;
                break;
            case "REWARDED":
                formatType = Options.Builder.REWARD_BASED_VIDEO_AD;
                break;
            // Any other name, such as "banner" in lower case, falls through to
            // AD_INITIATER_UNSPECIFIED.
            default:
                formatType = Options.Builder.AD_INITIATER_UNSPECIFIED;
                break;
        }
        AdLogger.checkNotNull(formatType, "Cannot return null from a non-@Nullable @Provides method");
        return formatType;
    }
}
