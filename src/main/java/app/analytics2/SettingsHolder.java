/*
 * Keeps one app's stored settings in plain fields behind getters and setters, and records in dirty
 * whether any of them changed. Every accessor calls the job scheduler's checkThread first, getters
 * included, and the constructor does too, so all use is tied to that scheduler's thread check.
 * Setters compare the old and new values and OR the outcome into dirty, so writing an equal value
 * leaves the flag as it was. Nothing in this class resets dirty to false. The user id, app
 * instance id and GMP app id setters store empty strings as null, while the other string setters
 * store what they are given.
 */
package app.analytics2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads2.Preconditions;

/**
 * A settings holder for loading and storing per-app application settings.
 * Every setter must run on the job scheduler thread and marks the holder dirty on change.
 */
public final class SettingsHolder {

    /**
     * Source of the job scheduler for every thread check, and of the logger used when the bundle
     * index wraps.
     */
    public final AnalyticsManager context;
    /**
     * Fixed at construction and checked to be non-empty. Unlike the settable appId field it never
     * changes, and it names the app in the overflow warning.
     */
    public final String appIdentifier;

    public String gmpAppId;
    public String appInstanceId;
    public String firebaseInstanceId;

    public String packageName;
    public String appVersion;

    public long installTime, appInstallTime;
    public long lastUpdateTime, firstOpenTime, lastBundleTime;
    public long sessionStartTime, lastEventTime, engagementTime;
    public long lastTimestamp;
    public long timeOffset;

    /**
     * Kept non-negative by setBundleIndex and wrapped back to 0 by incrementBundleIndex once it
     * would pass 2147483647.
     */
    public long bundleIndex;
    /**
     * One-shot value: consumeAppInstanceIdToken returns it and then sets it to null.
     */
    public String appInstanceIdToken;
    /**
     * Holds a private copy made by setEventNames, or null. getEventNames returns this stored list
     * itself, not a new copy.
     */
    public List<String> eventNames;

    public long lastLoginTime;
    public String userId;

    public String firebaseAppId;
    /**
     * Tri-state: null is kept distinct from false, and setConsent handles null separately when
     * comparing.
     */
    public Boolean consent;
    public long maxEventAge;
    public long lastPurgeTime;
    public long sessionId;
    public long lastEventCount;

    public boolean measurementEnabled;
    public boolean dataCollectionEnabled;
    public boolean adsEnabled;
    public String appId;
    // Set when any stored value changes
    public boolean dirty;

    /**
     * Creates a settings holder for the given application id.
     */
    public SettingsHolder(AnalyticsManager context, String appId) {
        // Both arguments are checked before any field is assigned.
        Preconditions.checkNotNull(context);
        Preconditions.checkNotEmpty(appId);
        this.context = context;
        this.appIdentifier = appId;
        // The constructor also runs the scheduler thread check, so holders are meant to be created
        // on that thread.
        context.getJobScheduler().checkThread();
    }

    /**
     * Returns associated user id.
     */
    public final String getUserId() {
        context.getJobScheduler().checkThread();
        return userId;
    }

    /**
     * Sets associated user id; empty values are stored as null.
     */
    public final void setUserId(String userId) {
        context.getJobScheduler().checkThread();
        // Turning empty into null makes an empty string and null stored the same way, so they
        // compare the same in the dirty check below.
        if (TextUtils.isEmpty(userId)) {
            userId = null;
        }
        // The |= keeps dirty true once set. If dirty is already true, assigning an equal id leaves
        // it true; if it is false, an equal id leaves it false.
        dirty |= !AnalyticsUtils.equalsNullable(this.userId, userId);
        this.userId = userId;
    }

    public final void setEngagementTime(long sessionTime) {
        context.getJobScheduler().checkThread();
        dirty |= engagementTime != sessionTime;
        engagementTime = sessionTime;
    }

    public final long getEngagementTime() {
        context.getJobScheduler().checkThread();
        return engagementTime;
    }

    public final long getFirstOpenTime() {
        context.getJobScheduler().checkThread();
        return firstOpenTime;
    }

    public final void setFirstOpenTime(long timestamp) {
        context.getJobScheduler().checkThread();
        dirty |= firstOpenTime != timestamp;
        firstOpenTime = timestamp;
    }

    /**
     * Returns a list of registered event names or null.
     */
    public final List<String> getEventNames() {
        context.getJobScheduler().checkThread();
        return eventNames;
    }

    /**
     * Stores a copy of the given event names if they differ from the current ones.
     */
    public final void setEventNames(List<String> events) {
        context.getJobScheduler().checkThread();
        // Both null counts as unchanged, and a null current list with a non-null argument counts
        // as changed. Otherwise List.equals decides, so a non-null list replaced by null counts as
        // changed, while an equal list leaves both dirty and the stored list untouched.
        if (eventNames == null && events == null ? false : eventNames == null ? true : !eventNames.equals(events)) {
            dirty = true;
            // Copying keeps later edits to the caller's list from altering the stored names.
            eventNames = events != null ? new ArrayList<>(events) : null;
        }
    }

    public final void setLastTimestamp(long timestamp) {
        context.getJobScheduler().checkThread();
        dirty |= lastTimestamp != timestamp;
        this.lastTimestamp = timestamp;
    }

    public final long getLastTimestamp() {
        context.getJobScheduler().checkThread();
        return lastTimestamp;
    }

    public final long getLastEventTime() {
        context.getJobScheduler().checkThread();
        return lastEventTime;
    }

    public final void setLastEventTime(long timestamp) {
        context.getJobScheduler().checkThread();
        dirty |= lastEventTime != timestamp;
        lastEventTime = timestamp;
    }

    public final long getLastUpdateTime() {
        context.getJobScheduler().checkThread();
        return lastUpdateTime;
    }

    public final void setLastUpdateTime(long timestamp) {
        context.getJobScheduler().checkThread();
        dirty |= lastUpdateTime != timestamp;
        lastUpdateTime = timestamp;
    }

    public final long getLastBundleTime() {
        context.getJobScheduler().checkThread();
        return lastBundleTime;
    }

    public final void setLastBundleTime(long timestamp) {
        context.getJobScheduler().checkThread();
        dirty |= lastBundleTime != timestamp;
        lastBundleTime = timestamp;
    }

    public final long getAppInstallTime() {
        context.getJobScheduler().checkThread();
        return appInstallTime;
    }

    public final void setAppInstallTime(long timestamp) {
        context.getJobScheduler().checkThread();
        dirty |= appInstallTime != timestamp;
        appInstallTime = timestamp;
    }

    /**
     * Returns current bundle index for given application.
     */
    public final long getBundleIndex() {
        context.getJobScheduler().checkThread();
        return bundleIndex;
    }

    /**
     * Sets the bundle index; it must not be negative.
     */
    public final void setBundleIndex(long index) {
        // The argument check runs before the thread check, so a negative index such as -1 is
        // checked first.
        Preconditions.checkArgument(index >= 0L);
        context.getJobScheduler().checkThread();
        dirty |= bundleIndex != index;
        bundleIndex = index;
    }

    /**
     * Increments the bundle index, wrapping to zero past Integer.MAX_VALUE.
     */
    public final void incrementBundleIndex() {
        context.getJobScheduler().checkThread();
        // Computed as a long so the +1 cannot overflow before the range test. For example,
        // 2147483647 becomes 2147483648, which exceeds the limit, logs a warning and resets the
        // index to 0.
        long index = bundleIndex + 1L;

        if (index > 2147483647L) {
            context.getLogger().warnLogger.logWithArg("Bundle index overflow. appId", MeasurementLog.wrapString(appIdentifier));
            index = 0L;
        }
        bundleIndex = index;
        // dirty is set without comparing, because each call replaces the index with a different
        // value: either the old value plus one or 0 after a wrap.
        dirty = true;
    }

    public final String getAppInstanceId() {
        context.getJobScheduler().checkThread();
        return appInstanceId;
    }

    public final void setSessionId(long sessionTime) {
        context.getJobScheduler().checkThread();
        dirty |= sessionId != sessionTime;
        sessionId = sessionTime;
    }

    public final void setLastEventCount(long eventNumber) {
        context.getJobScheduler().checkThread();
        dirty |= lastEventCount != eventNumber;
        lastEventCount = eventNumber;
    }

    public final long getLastEventCount() {
        context.getJobScheduler().checkThread();
        return lastEventCount;
    }

    public final long getSessionId() {
        context.getJobScheduler().checkThread();
        return sessionId;
    }

    public final String getFirebaseInstanceId() {
        context.getJobScheduler().checkThread();
        return firebaseInstanceId;
    }

    public final void setFirebaseInstanceId(String instanceId) {
        context.getJobScheduler().checkThread();
        dirty |= !AnalyticsUtils.equalsNullable(this.firebaseInstanceId, instanceId);
        this.firebaseInstanceId = instanceId;
    }

    /**
     * Sets app instance id; empty values are stored as null.
     */
    public final void setAppInstanceId(String instanceId) {
        context.getJobScheduler().checkThread();
        // Same empty-to-null rule as setUserId, so clearing with "" and clearing with null have
        // the same effect.
        if (TextUtils.isEmpty(instanceId)) {
            instanceId = null;
        }
        dirty |= !AnalyticsUtils.equalsNullable(appInstanceId, instanceId);
        appInstanceId = instanceId;
    }

    /**
     * Returns the app instance id token and clears it.
     */
    public final String consumeAppInstanceIdToken() {
        context.getJobScheduler().checkThread();
        // The token is read into a local before setAppInstanceIdToken(null) clears the field, so
        // the caller gets the old value and a second call returns null.
        final String appInstanceIdToken = this.appInstanceIdToken;
        setAppInstanceIdToken(null);
        return appInstanceIdToken;
    }

    public final void setAppInstanceIdToken(String token) {
        context.getJobScheduler().checkThread();
        dirty |= !AnalyticsUtils.equalsNullable(appInstanceIdToken, token);
        appInstanceIdToken = token;
    }

    /**
     * Returns GMP app identifier or null if not set.
     */
    public final String getGmpAppId() {
        context.getJobScheduler().checkThread();
        return gmpAppId;
    }

    /**
     * Sets GMP app identifier; empty values are stored as null.
     */
    public final void setGmpAppId(String appId) {
        context.getJobScheduler().checkThread();
        // The GMP app id follows the empty-to-null rule; setAppId and setFirebaseAppId below store
        // empty strings as given.
        if (TextUtils.isEmpty(appId)) {
            appId = null;
        }
        dirty |= !AnalyticsUtils.equalsNullable(gmpAppId, appId);
        gmpAppId = appId;
    }

    public final String getAppVersion() {
        context.getJobScheduler().checkThread();
        return appVersion;
    }

    public final void setAppVersion(String version) {
        context.getJobScheduler().checkThread();
        dirty |= !AnalyticsUtils.equalsNullable(appVersion, version);
        appVersion = version;
    }

    public final String getPackageName() {
        context.getJobScheduler().checkThread();
        return packageName;
    }

    public final void setPackageName(String packageName) {
        context.getJobScheduler().checkThread();
        dirty |= !AnalyticsUtils.equalsNullable(this.packageName, packageName);
        this.packageName = packageName;
    }

    /**
     * Returns the application id this holder was created for.
     */
    public final String getAppIdentifier() {
        // appIdentifier is final, yet this getter still performs the thread check like every other
        // accessor.
        context.getJobScheduler().checkThread();
        return appIdentifier;
    }

    public final String getAppId() {
        context.getJobScheduler().checkThread();
        return appId;
    }

    public final void setAppId(String appId) {
        context.getJobScheduler().checkThread();
        dirty |= !AnalyticsUtils.equalsNullable(this.appId, appId);
        this.appId = appId;
    }

    public final String getFirebaseAppId() {
        context.getJobScheduler().checkThread();
        return firebaseAppId;
    }

    public final void setFirebaseAppId(String firebaseId) {
        context.getJobScheduler().checkThread();
        dirty |= !AnalyticsUtils.equalsNullable(firebaseAppId, firebaseId);
        firebaseAppId = firebaseId;
    }

    public final boolean isDataCollectionEnabled() {
        context.getJobScheduler().checkThread();
        return dataCollectionEnabled;
    }

    public final void setDataCollectionEnabled(boolean enabled) {
        context.getJobScheduler().checkThread();
        dirty |= dataCollectionEnabled != enabled;
        dataCollectionEnabled = enabled;
    }

    public final boolean isAdsEnabled() {
        context.getJobScheduler().checkThread();
        return adsEnabled;
    }

    public final void setAdEnabled(boolean enabled) {
        context.getJobScheduler().checkThread();
        dirty |= adsEnabled != enabled;
        adsEnabled = enabled;
    }

    public final boolean isMeasurementEnabled() {
        context.getJobScheduler().checkThread();
        return measurementEnabled;
    }

    public final void setMeasurementEnabled(boolean enabled) {
        context.getJobScheduler().checkThread();
        dirty |= measurementEnabled != enabled;
        measurementEnabled = enabled;
    }

    public final void setConsent(Boolean consented) {
        context.getJobScheduler().checkThread();
        // Both null means unchanged, and a null current value with a non-null argument means
        // changed. Otherwise Boolean.equals decides: for example, current TRUE with argument null
        // gives false, so dirty becomes true.
        dirty |= !(consent == null && consented == null ? true : consent == null ? false : consent.equals(consented));
        consent = consented;
    }

    public final Boolean getConsent() {
        context.getJobScheduler().checkThread();
        return consent;
    }
}
