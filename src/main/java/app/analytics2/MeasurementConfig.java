package app.analytics2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

import app.ads2.Preconditions;

import analytics.internal.PlatformChecks;
import analytics.internal.Registry;
import analytics.process.ProcessUtils;
import analytics.wrappers.PackageLookup;

/**
 * Application measurement config reader.
 */
public final class MeasurementConfig extends AppComponent {

    // Resolves config values by parameter and key
    public ValueResolver logger = EmptyKeyResolver.EMPTY_RESOLVER;
    /**
     * Null until isMainProcess first computes it. After that it stays fixed for the life of this
     * object.
     */
    public Boolean cachedMainProcess;
    public Boolean cachedLiteFlag;

    public MeasurementConfig(AnalyticsManager analyticsManager) {
        super(analyticsManager);
    }

    /**
     * Returns true if the application's process name matches the current process name.
     */
    public final boolean isMainProcess() {
        // Double-checked: the outer test skips the monitor once the value is set, and the inner
        // test stops two threads from both computing it.
        if (cachedMainProcess == null) {
            synchronized (this) {
                if (cachedMainProcess == null) {
                    Context context = owner.context;
                    ApplicationInfo info = context.getApplicationInfo();
                    String name = ProcessUtils.getMyProcessName();
                    if (info != null) {
                        String processName = info.processName;
                        // A null processName counts as not the main process, not as unknown.
                        cachedMainProcess = processName != null && processName.equals(name);
                    }
                    // Still null only when getApplicationInfo returned null. In that case the
                    // process is treated as the main one and an error is logged.
                    if (cachedMainProcess == null) {
                        cachedMainProcess = true;
                        getLogger().errorLogger.log("My process not in the list of running processes");
                    }
                }
            }
        }
        return cachedMainProcess;
    }

    /**
     * Returns true if automatic data collection is deactivated in the manifest metadata.
     */
    public final boolean isCollectionDeactivated() {
        Boolean deactivated = getMetadataBoolean("firebase_analytics_collection_deactivated");
        // A missing key and an unreadable metadata bundle both read as not deactivated.
        return deactivated != null && deactivated;
    }

    /**
     * Returns whether automatic screen reporting is enabled.
     */
    public final Boolean isScreenReportingEnabled() {
        // If the registry gate or the SCREEN_REPORTING default is off, reporting counts as enabled
        // and the manifest is never read.
        if (Registry.instance.get().isEnabled() && getBooleanDefault(Intervals.SCREEN_REPORTING)) {
            Boolean reportingEnabled = getMetadataBoolean("google_analytics_automatic_screen_reporting_enabled");
            // Screen reporting enabled unless flag is explicitly disabled
            return reportingEnabled == null || reportingEnabled;
        }
        return true;
    }

    /**
     * Returns adID collection flag.
     */
    public final Boolean isAdidCollectionEnabled() {
        Boolean enabled = getMetadataBoolean("google_analytics_adid_collection_enabled");
        // ADID collection enabled unless flag is explicitly disabled
        return enabled == null || enabled;
    }

    /**
     * Returns true if the "app_measurement_lite" metadata flag is set or the owner's flag is off.
     */
    public final boolean isLiteMeasurementEnabled() {
        if (cachedLiteFlag == null) {
            // Read once; an absent key is cached as false, so the metadata is not read again.
            cachedLiteFlag = getMetadataBoolean("app_measurement_lite");
            if (cachedLiteFlag == null) {
                cachedLiteFlag = false;
            }
        }
        // True whenever owner.debugMode is false, so the metadata flag only matters in debug mode.
        return cachedLiteFlag || !owner.debugMode;
    }

    /**
     * Returns the batch size limit: 100 or 25.
     */
    public final int getBatchSizeLimit() {
        if (PlatformChecks.isSupported() && owner.eventCollector.getBooleanConfig(null, Intervals.BATCH_LIMIT_ENABLED)) {
            AnalyticsUtils utils = getUploader();
            Boolean optIn = utils.owner.getStoredSettings().optIn;

            // Only an old GMS version (below 201500) together with an opt-in that is unset or true
            // blocks 100. For example, 201400 with null gives 25, and 201400 with false gives 100.
            boolean shouldBatch = !(utils.getGmsVersion() < 201500 && (optIn == null || optIn));

            if (shouldBatch) {
                return 100;
            }
        }
        return 25;
    }

    /**
     * Returns the size limit clamped to [500, 2000], or 500 if the limit is not enabled.
     */
    public final int getSizeLimitConfig(String paramKey) {
        if (PlatformChecks.isSupported() && getBooleanConfig(null, Intervals.SIZE_LIMIT_ENABLED)) {
            // The gate is read with no parameter, but the limit is read per paramKey. Examples:
            // 3000 gives 2000, 100 gives 500, 800 stays 800.
            return Math.max(Math.min(getIntConfig(paramKey, Intervals.SIZE_LIMIT), 2000), 500);
        }
        return 500;
    }

    /**
     * Returns the configured maximum item count clamped to [25, 100].
     */
    public final int getClampedMaxItems(String paramKey) {
        // Examples: 10 gives 25, 250 gives 100, 60 stays 60.
        return Math.max(Math.min(getIntConfig(paramKey, Intervals.MAX_ITEMS), 100), 25);
    }

    /**
     * Returns the default value of the LONG_DEFAULT config value.
     */
    public static long getDefaultLongValue() {
        return Intervals.LONG_DEFAULT.getValue(null);
    }

    /**
     * Returns boolean default value of the resource.
     */
    public final boolean getBooleanDefault(RefreshableValue<Boolean> constant) {
        return getBooleanConfig(null, constant);
    }

    /**
     * Returns integer value of the string representation of this resource, or its default.
     */
    public final int getIntConfig(String paramName, RefreshableValue<Integer> constant) {
        // A null paramName skips the resolver. An empty resolved string counts as absent, and both
        // use the constant's value for null.
        String value = null;
        // Load from default facility if no parameter provided
        if (paramName != null) {
            String stringValue = logger.resolve(paramName, constant.cacheKey);
            value = TextUtils.isEmpty(stringValue) ? null : stringValue;
        }
        try {
            // Non-numeric text and out-of-range numbers such as "3000000000" throw
            // NumberFormatException and fall back to the default.
            return value == null ? constant.getValue(null) : constant.getValue(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return constant.getValue(null);
        }
    }

    /**
     * Returns long value of the string representation of this resource, or its default.
     */
    public final long getLongConfig(String paramName, RefreshableValue<Long> constant) {
        // Load from default facility if no parameter provided
        String value = null;
        if (paramName != null) {
            String stringValue = logger.resolve(paramName, constant.cacheKey);
            value = TextUtils.isEmpty(stringValue) ? null : stringValue;
        }
        try {
            // Values beyond the long range also throw NumberFormatException and fall back to the
            // default.
            return value == null ? constant.getValue(null) : constant.getValue(Long.parseLong(value));
        } catch (NumberFormatException e) {
            return constant.getValue(null);
        }
    }

    /**
     * Returns boolean value of the string representation of this resource, or its default.
     */
    public final boolean getBooleanConfig(String paramName, RefreshableValue<Boolean> constant) {
        String value = null;
        // Load from default facility if no parameter provided
        if (paramName != null) {
            String stringValue = logger.resolve(paramName, constant.cacheKey);
            value = TextUtils.isEmpty(stringValue) ? null : stringValue;
        }
        // parseBoolean never throws. Any text other than "true" (any case) gives false, so "1"
        // yields false, not the default.
        return value == null ? constant.getValue(null) : constant.getValue(Boolean.parseBoolean(value));
    }

    /**
     * Returns integer value of the INT_FLAG config for the given parameter.
     */
    public final int getIntFlag(String paramName) {
        return getIntConfig(paramName, Intervals.INT_FLAG);
    }

    /**
     * Returns boolean value of the string representation of this resource, or its default.
     */
    public final boolean getBooleanFlag(String paramName, RefreshableValue<Boolean> constant) {
        return getBooleanConfig(paramName, constant);
    }

    /**
     * Returns true if event sampling enabled
     */
    public final boolean isEventSamplingEnabled(String paramName) {
        String field = "measurement.event_sampling_enabled";
        // Only the exact string "1" enables sampling. "true" or a null result gives false.
        return "1".equals(logger.resolve(paramName, field));
    }

    /**
     * Reads a system property by reflection, returning the fallback on failure.
     */
    public final String getSystemProperty(String key, String fallback) {
        Class<?> clazz;
        try {
            String methodName = "android.os.SystemProperties";
            clazz = Class.forName(methodName);
            // SystemProperties is reached by reflection. Each of the four caught failures is
            // logged and the fallback is returned.
            return (String) clazz.getMethod("get", new Class[]{String.class, String.class}).invoke(null, new Object[]{key, fallback});
        } catch (ClassNotFoundException e) {
            AppLogger errorLogger = getLogger().errorLogger;
            String tag = "Could not find SystemProperties class";
            errorLogger.logWithArg(tag, e);
        } catch (NoSuchMethodException e) {
            AppLogger errorLogger = getLogger().errorLogger;
            String tag = "Could not find SystemProperties.get() method";
            errorLogger.logWithArg(tag, e);
        } catch (IllegalAccessException e) {
            AppLogger errorLogger = getLogger().errorLogger;
            String tag = "Could not access SystemProperties.get()";
            errorLogger.logWithArg(tag, e);
        } catch (InvocationTargetException e) {
            AppLogger errorLogger = getLogger().errorLogger;
            String tag = "SystemProperties.get() threw an exception";
            errorLogger.logWithArg(tag,e);
        }
        return fallback;
    }

    /**
     * Returns a bundle of metadata associated with app manifest, or null if not found.
     */
    public final Bundle getMetadataBundle() {
        try {
            Context context = owner.context;
            // This checks the context's PackageManager, but the lookup below goes through
            // PackageLookup.
            if (context.getPackageManager() == null) {
                getLogger().errorLogger.log("Failed to load metadata: PackageManager is null");
                return null;
            }
            Context context2 = owner.context;
            // GET_META_DATA is required; without it ApplicationInfo.metaData is left null.
            ApplicationInfo info = PackageLookup.forContext(context2).getApplicationInfo(owner.context.getPackageName(), PackageManager.GET_META_DATA);
            if (info == null) {
                getLogger().errorLogger.log("Failed to load metadata: ApplicationInfo is null");
                return null;
            }
            // Can still be null when the manifest declares no meta-data entries.
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            getLogger().errorLogger.logWithArg("Failed to load metadata: Package name not found", e);
        }
        return null;
    }

    /**
     * Returns a boolean flag associated with the application, or null if not found.
     */
    public final Boolean getMetadataBoolean(String paramName) {
        // Rejects a null or empty key before any package lookup.
        Preconditions.checkNotEmpty(paramName);
        Bundle bundle = getMetadataBundle();
        if (bundle == null) {
            getLogger().errorLogger.log("Failed to load metadata: Metadata bundle is null");
            return null;
        }
        // containsKey separates absent (null) from false. getBoolean yields false for a key
        // holding a non-boolean value.
        return !bundle.containsKey(paramName) ? null : bundle.getBoolean(paramName);
    }
}
