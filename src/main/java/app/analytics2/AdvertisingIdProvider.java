/*
 * Supplies the device advertising id and its limit-ad-tracking flag, cached in the three fields
 * until a refresh time read from the owner's clock. fetchAdvertisingInfo does the caching and the
 * platform lookup. getAdvertisingInfoIfAllowed gates that lookup behind a session feature, a
 * config flag and a task key. getAdvertisingIdHash turns the id into an MD5 hex string.
 * fetchAdvertisingInfo and getAdvertisingIdHash call start() before touching the cache.
 */
package app.analytics2;

import android.util.Pair;

import ads.identifier.AdvertisingIdClient;
import analytics.internal.SessionFeatures;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

public final class AdvertisingIdProvider extends InitializableComponent
{
    /**
     * Elapsed-realtime deadline: until it passes, a non-null advertisingId is returned without
     * asking the platform.
     */
    public long nextRefreshTime;

    public String advertisingId;

    public boolean limitAdTracking;

    /**
     * Returns an empty id when the feature and flag are on and the key is not granted,
     * otherwise the advertising id and whether ad tracking is limited.
     */
    public final Pair<String, Boolean> getAdvertisingInfoIfAllowed(String appId, TaskKey taskKey) {
        return !SessionFeatures.isSessionFeatureOn() || !this.owner.eventCollector.getBooleanDefault(Intervals.N) || taskKey.isGranted() ? this.fetchAdvertisingInfo(appId) : new Pair("", false);
    }

    /**
     * Returns the MD5 hash of the advertising id as 32 uppercase hex digits.
     */
    @Deprecated
    public final String getAdvertisingIdHash(String appId) {
        this.start();

        String id = (String)this.fetchAdvertisingInfo(appId).first;
        MessageDigest digest = AnalyticsUtils.getMd5Digest();
        if (digest == null) {
            return null;
        } else {
            // id is never null here, since fetchAdvertisingInfo returns either a cached non-null
            // id or one it replaced with "" when missing.
            byte [] hash = digest.digest(id.getBytes());
            // Signum 1 keeps the value positive, and %032X pads it back to 32 digits, so a hash
            // starting with a zero byte still yields leading zeros.
            BigInteger number = new BigInteger(1, hash);
            String format = "%032X";
            return String.format(Locale.US, format, number);
        }
    }

    /**
     * Returns the advertising id and whether ad tracking is limited, refreshing the cached value once it expired.
     */
    @Deprecated
    public final Pair<String, Boolean> fetchAdvertisingInfo(String appId) {
        this.start();
        long now = this.owner.clock.elapsedRealtime();
        if (this.advertisingId != null && now < this.nextRefreshTime) {
            return new Pair(this.advertisingId, this.limitAdTracking);
        } else {
            MeasurementConfig config = this.owner.eventCollector;
            if (config == null) {
                throw null;
            } else {
                // The deadline moves before the lookup, so a failed or empty lookup is also cached
                // for the full interval; for example, now 1000 and an interval of 500 mean calls
                // before 1500 return the stored pair.
                this.nextRefreshTime = now + config.getLongConfig(appId, Intervals.ADVERTISING_REFRESH);

                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.owner.context);
                    // A null result leaves both previous values in place.
                    if (info != null) {
                        this.advertisingId = info.advertisingId;
                        this.limitAdTracking = info.limitAdTracking;
                    }

                    if (this.advertisingId == null) {
                        this.advertisingId = "";
                    }
                } catch (Exception e) {
                    AppLogger logger = this.getLogger();
                    logger.debugLogger.logWithArg("Unable to get advertising id", e);
                    // On failure the id becomes "" while limitAdTracking keeps its last value.
                    this.advertisingId = "";
                }

                return new Pair(this.advertisingId, this.limitAdTracking);
            }
        }
    }

    public AdvertisingIdProvider(UploadController uploadController) { super(uploadController); }

    @Override
    public final boolean doInitialize() {
        return false;
    }
}
