/*
 * Request configuration record with feature flags, size limits, an ad count and a refresh
 * interval, plus three mutable version fields edited through its Builder. A single shared
 * defaultInstance is registered in ClientInfoHolder.defaultInstanceMap when the class loads.
 * dynamicMethod is the dispatch point the holder uses to ask for a new instance, a new Builder or
 * that default. Builder setters write through editable() and return the builder so calls can be
 * chained.
 */
package app.ads2;

import android.text.TextUtils;

public final class AdRequestConfig extends ClientInfoHolder<AdRequestConfig, AdRequestConfig.Builder> {
    public final int refreshIntervalMs;
    public final boolean allowInterstitials;
    public final boolean allowNativeAds;
    public final boolean allowCustomTemplates;
    public final boolean allowVideo;
    public final int minWidth;
    public final int minHeight;
    public final int maxWidth;
    public final int maxAdCount;

    /**
     * Every boolean flag starts true and every int limit starts at Integer.MAX_VALUE (2147483647);
     * the version fields keep the int default of 0.
     */
    public AdRequestConfig() {
        this.allowNativeAds = true;
        this.minWidth = 2147483647;
        this.minHeight = 2147483647;
        this.maxWidth = 2147483647;
        this.allowCustomTemplates = true;
        this.allowInterstitials = true;
        this.maxAdCount = 2147483647;
        this.refreshIntervalMs = 2147483647;
        this.allowVideo = true;

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (AdRequestConfig.class != other.getClass()) {
            return false;
        } else {
            AdRequestConfig config = (AdRequestConfig) other;
            // All nine final fields must match; majorVersion, minorVersion and releaseMode take no
            // part in equality.
            if (this.allowNativeAds == config.allowNativeAds && this.minWidth == config.minWidth && this.minHeight == config.minHeight && this.allowCustomTemplates == config.allowCustomTemplates && this.allowInterstitials == config.allowInterstitials && this.allowVideo == config.allowVideo && this.maxAdCount == config.maxAdCount && refreshIntervalMs == config.refreshIntervalMs && this.maxWidth == config.maxWidth
                    && TextUtils.equals(null, null) && TextUtils.equals(null, null)) {
                return true;
            }

            return false;
        }
    }

    // Not supported; always throws.
    @Override
    public final int hashCode() {
        throw null;
    }

    /** The SDK version the client info reports: major, minor and the release mode (0 release, 2 not). */
    public static final AdRequestConfig defaultInstance = new AdRequestConfig();
    public int majorVersion;
    public int minorVersion;
    public int releaseMode;

    static {
        // Runs once at class load, so the default instance can be looked up by class before any
        // Builder exists.
        ClientInfoHolder.defaultInstanceMap.put(AdRequestConfig.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code is 1-based: a code of 1 selects MethodToInvoke.values()[0], and a code
        // of 0 or one past the enum's size throws ArrayIndexOutOfBoundsException.
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AdRequestConfig();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized; any MethodToInvoke not listed above falls to
                // the default and yields null.
                return (byte) 1;
            default:
                return null;
        }
    }

    public static final class Builder extends ClientInfoHolder.ClientInfoEditor<AdRequestConfig, Builder> {
        public Builder() {
            // Each Builder starts from the shared default instance; edits then go through
            // editable() rather than touching that default directly.
            super(AdRequestConfig.defaultInstance);
        }

        public final Builder setMajorVersion(int majorVersion) {
            editable().majorVersion = majorVersion;
            return this;
        }

        public final Builder setMinorVersion(int minorVersion) {
            editable().minorVersion = minorVersion;
            return this;
        }

        public final Builder setReleaseMode(int releaseMode) {
            editable().releaseMode = releaseMode;
            return this;
        }
    }
}
