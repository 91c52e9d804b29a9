/*
 * Validates and normalizes analytics input before it is logged. Event names, parameter names, user
 * property names and their values are checked against format, reserved-prefix and length rules,
 * which yields numeric result codes. Failing entries are removed, and the first failure is
 * recorded in the bundle under "_err", with "_ev" and "_el" details. Conversion helpers narrow
 * arbitrary values to Long, Double, String or Bundle[] so putParamValue can store them. The class
 * also hands out ids from a shared AtomicLong seeded by onInitialize, caches the platform version
 * and a SecureRandom, packs callback replies under the key "r", and offers referrer, signature,
 * service and byte helpers.
 */
package app.analytics2;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import app.ads2.Preconditions;

import analytics.internal.Checkable;
import analytics.internal.ResultCallback;
import analytics.internal.SdkFlags;
import analytics.internal.ServiceLocator;

import app.model.PlayServicesAvailability;

import app.ads2.Preconditions.AdLogger;

import wrappers.ContextProvider;

public final class AnalyticsUtils extends InitializableComponent2
{

    /**
     * Names beginning with any of these prefixes are rejected by checkReservedName for every kind
     * of name, whatever allowed-name list is passed in.
     */
    public static final String[] reservedPrefixes = {
            "firebase_", "google_", "ga_"
    };
    /**
     * Created lazily by getSecureRandom on first request and reused after that.
     */
    public SecureRandom secureRandom;
    /**
     * Counter behind generateRandomId, seeded by onInitialize. A value of zero sends
     * generateRandomId to its Random-based fallback. The object also serves as the lock that
     * guards nonceCounter.
     */
    public final AtomicLong randomId = new AtomicLong(0L);
    /**
     * Added to each fallback id, so two fallback calls that get the same Random seed still return
     * different values. It only changes while the randomId lock is held.
     */
    public int nonceCounter;
    /**
     * Cached result of getGmsVersion; null until the first call.
     */
    public Integer gmsVersion = null;
    public static final String[] errorParamNames = {
            "_err"
    };

    public AnalyticsUtils(AnalyticsManager analyticsManager)
    {
        super(analyticsManager);
    }

    /**
     * Returns 0 when the value is acceptable and 17 when an oversized array was kept in truncated
     * form. Otherwise it returns an error code: 21 for an array or Bundle when isParamInternal is
     * false, 20 for one under a name outside the allowed list, 25 when the data store reports a
     * version below the threshold, and 4 for too-long text or unsupported types. Nested Bundles
     * are sanitized in place through sanitizeItemParams, and a truncated array is written into
     * bundleDest under nameRaw.
     */
    public final int validateParam(String type, String event, String nameRaw, Object objValue, Bundle bundleDest, List<String> disallowArrayParamChunks, boolean limitParamArrayLen, boolean isParamInternal)
    {
        checkInitialized();
        int resultCode = 0;
        // Bundle-like values (Bundle, Parcelable[] or ArrayList) are only accepted for internal
        // calls under names in ParamNames.allowedParamNames. The length and element checks further
        // down still run for them.
        if (isBundleLike(objValue))
        {
            if (isParamInternal)
            {
                boolean setEmptyArray = false;
                // Only names in the allowed list may carry arrays or Bundles; any other name
                // returns 20 without touching bundleDest.
                if (containsName(nameRaw, ParamNames.allowedParamNames))
                {
                    final int gmsVersionAvailableMinimum = 200900;
                    AppService appService = manager.getDataStore();
                    appService.ensureInitialized();
                    appService.bindService();
                    // The data store is initialized and bound before its version is read. When no
                    // local version is available the check passes. Otherwise the reported version
                    // must be at least 200900, or the call ends with 25.
                    boolean serverSupported = !appService.isLocalVersionAvailable() || appService.getVersionInfo().getVersion() >= gmsVersionAvailableMinimum;
                    if (!serverSupported)
                        return 25;

                    // A single Bundle counts as length 1, so only arrays and lists can exceed the
                    // 200-element cap below.
                    int arrayLength = 1;
                    if (objValue instanceof Parcelable[])
                    {
                        arrayLength = ((Parcelable[]) objValue).length;
                    }
                    else if (objValue instanceof ArrayList)
                    {
                        arrayLength = ((ArrayList) objValue).size();
                    }
                    // Arrays over 200 elements are not rejected. They are logged, later replaced
                    // in bundleDest by their first 200 elements, and given result 17; for example,
                    // a 250-element Parcelable[] is stored as a 200-element copy.
                    if (arrayLength > 200)
                    {
                        LeveledLogger throttledWarnLogger = getLogger().throttledWarnLogger;
                        throttledWarnLogger.logWithThreeArgs("Parameter array is too long; discarded. Value kind, name, array length", "param", nameRaw, arrayLength);
                        setEmptyArray = true;
                    }
                }
                else
                {
                    return 20;
                }

                // The shortened copy goes into bundleDest, not objValue, so the element checks
                // further down still walk the full original array. Callers use code 17 to keep the
                // shortened entry instead of removing the key.
                if (setEmptyArray)
                {
                    if (objValue instanceof Parcelable[])
                    {
                        Parcelable[] parcelableArr = (Parcelable[]) objValue;
                        if (parcelableArr.length > 200)
                        {
                            bundleDest.putParcelableArray(nameRaw, Arrays.copyOf(parcelableArr, 200));
                        }
                    }
                    else if (objValue instanceof ArrayList)
                    {
                        ArrayList parcelableList = (ArrayList) objValue;
                        if (parcelableList.size() > 200)
                        {
                            bundleDest.putParcelableArrayList(nameRaw, new ArrayList(parcelableList.subList(0, 200)));
                        }
                    }
                    resultCode = 17;
                }
            }
            else
            {
                return 21;
            }
        }

        // Because && binds tighter than ||, the limit is 256 when the name starts with '_', or
        // when the event starts with '_' and the length flag is on for this type; everything else
        // gets 100. Example: event "_a" with the flag off and name "price" gets 100.
        final int maxParamLength = manager.eventCollector.isEnabledFor(type, CacheRegistry.INTERNAL_PARAM_LENGTH_FLAG) && isUnderscorePrefixed(event) || isUnderscorePrefixed(nameRaw) ? 256 : 100;
        // checkValueLength passes null, boxed numbers and text within the limit, so those return
        // the current code (0 or 17). Arrays and Bundles fail it because they are not text, and
        // fall through to the element checks below.
        if (checkValueLength("param", nameRaw, maxParamLength, objValue))
        {
            return resultCode;
        }

        // Only internal calls may pass array or Bundle values. Each element must be a Bundle, and
        // each Bundle is sanitized in place; the first non-Bundle element stops the loop and the
        // call returns 4.
        if (isParamInternal)
        {
            boolean checkPassed;
            if (objValue instanceof Bundle)
            {
                checkPassed = true;
                sanitizeItemParams(type, event, nameRaw, (Bundle) objValue, disallowArrayParamChunks, limitParamArrayLen);
            } else {
                if (objValue instanceof Parcelable[]) {
                    Parcelable[] array = (Parcelable[]) objValue;
                    checkPassed = true;
                    for (Parcelable parcelable : array) {
                        if (parcelable instanceof Bundle) {
                            sanitizeItemParams(type, event, nameRaw, (Bundle) parcelable, disallowArrayParamChunks, limitParamArrayLen);
                        } else {
                            LeveledLogger throttledWarnLogger = getLogger().throttledWarnLogger;
                            throttledWarnLogger.logWithArgs("All Parcelable[] elements must be of type Bundle. Value type, name", parcelable.getClass(), nameRaw);
                            checkPassed = false;
                            break;
                        }
                    }
                } else if (objValue instanceof ArrayList) {
                    ArrayList list = (ArrayList) objValue;
                    checkPassed = true;
                    for (Object obj : list) {
                        if (obj instanceof Bundle) {
                            sanitizeItemParams(type, event, nameRaw, (Bundle) obj, disallowArrayParamChunks, limitParamArrayLen);
                        } else {
                            LeveledLogger throttledWarnLogger = getLogger().throttledWarnLogger;
                            throttledWarnLogger.logWithArgs("All ArrayList elements must be of type Bundle. Value type, name", obj.getClass(), nameRaw);
                            checkPassed = false;
                            break;
                        }
                    }
                } else {
                    checkPassed = false;
                }
            }
            if (checkPassed)
            {
                return resultCode;
            }
        }

        // Reached by text over the length limit, by value types that are neither text, numbers nor
        // Bundles, and by arrays holding a non-Bundle element.
        return 4;
    }

    /**
     * Computes the availability code divided by 1000 with integer division and caches it, so a
     * code of 201234 is cached as 201. Later calls reuse the cached value without querying again.
     */
    public final int getGmsVersion()
    {
        if (gmsVersion == null)
        {
            gmsVersion = PlayServicesAvailability.INSTANCE.getAvailabilityCode(manager.context) / 1000;
        }
        return gmsVersion;
    }

    /**
     * True only when str is non-empty and equals the debug app id read from configuration, whose
     * default is the empty string. Null or empty input returns false before any lookup.
     */
    public final boolean isDebugAppId(String str)
    {
        if (!TextUtils.isEmpty(str))
        {
            String debugId = manager.eventCollector.getString("debug.firebase.analytics.app", "");
            return debugId.equals(str);
        }
        return false;
    }

    /**
     * Seeds randomId with a SecureRandom long and retries once when the draw is zero. If both
     * draws are zero, a warning is logged and zero is stored, so generateRandomId then takes its
     * Random-based path on every call.
     */
    @Override
    public final void onInitialize()
    {
        checkInitialized();
        SecureRandom secureRandom = new SecureRandom();
        long nonZeroRandomLong = secureRandom.nextLong();
        if (nonZeroRandomLong == 0L)
        {
            nonZeroRandomLong = secureRandom.nextLong();
            if (nonZeroRandomLong == 0L)
            {
                getLogger().warnLogger.log("Utils falling back to Random for random id");
            }
        }
        randomId.set(nonZeroRandomLong);
    }

    /**
     * With a non-zero seed, ids come from the shared counter: each call returns the current value
     * and increments it, so a seed of 5 yields 5, 6, 7. A counter at -1 is moved to 1 first, so
     * this path skips 0 and -1.
     */
    public final long generateRandomId()
    {
        long currentId = randomId.get();
        long newId;
        synchronized (randomId)
        {
            if (currentId != 0L)
            {
                randomId.compareAndSet(-1L, 1L);
                return randomId.getAndIncrement();
            }
            // Fallback while the counter holds zero. A fresh Random is seeded from the XOR of
            // System.nanoTime and the manager clock's nanos, and its draw is offset by the
            // incremented nonceCounter. These ids do not come from the counter, which stays at
            // zero.
            nonceCounter++;
            newId = new Random(System.nanoTime() ^ manager.clock.getNanos()).nextLong() + nonceCounter;
        }
        return newId;
    }

    /**
     * Checks only the format of str2: it must be non-null, non-empty, start with a letter or '_',
     * and continue with letters, digits or '_'. The str argument names the kind of name for the
     * log messages. Reserved names and length are checked separately by checkReservedName and
     * checkNameLength.
     */
    public final boolean isValidName(String str, String str2)
    {
        if (str2 == null)
        {
            LeveledLogger logger = getLogger().throttledErrorLogger;
            logger.logWithArg("Name is required and can't be null. Type", str);
            return false;
        }
        else if (str2.length() == 0)
        {
            LeveledLogger logger = getLogger().throttledErrorLogger;
            logger.logWithArg("Name is required and can't be empty. Type", str);
            return false;
        }
        else
        {
            int cp = str2.codePointAt(0);
            if (Character.isLetter(cp) || cp == '_')
            {
                int length = str2.length();
                // Walks by code point rather than by char, so characters outside the Basic
                // Multilingual Plane are tested whole. The index advances by 1 or 2 depending on
                // the size of the previous code point.
                for (int index = Character.charCount(cp); index < length; index += Character.charCount(cp))
                {
                    cp = str2.codePointAt(index);
                    if (cp != '_' && !Character.isLetterOrDigit(cp))
                    {
                        LeveledLogger logger = getLogger().throttledErrorLogger;
                        logger.logWithArgs("Name must consist of letters, digits or _ (underscores). Type, name", str, str2);
                        return false;
                    }
                }
                return true;
            }
            else
            {
                LeveledLogger logger = getLogger().throttledErrorLogger;
                logger.logWithArgs("Name must start with a letter or _ (underscore). Type, name", str, str2);
                return false;
            }
        }
    }

    /**
     * Stricter check used for system user events. The name must start with a letter
     * (checkNameFormat), so a leading underscore gives 3; a reserved prefix then gives 14, and
     * more than 40 code points gives 3. The first check that fails decides the code.
     */
    public final int checkEventParamName(String str)
    {
        int returnCode = !checkNameFormat("event param", str) ? 3 : 0;
        if (returnCode == 0 && !checkReservedName("event param", null, null, str))
        {
            returnCode = 14;
        }

        if (returnCode == 0 && !checkNameLength("event param", 40, str))
        {
            returnCode = 3;
        }

        return returnCode;
    }

    /**
     * Same sequence as checkEventParamName but based on isValidName, which also accepts a leading
     * underscore, so "_x" passes here and fails there. When both apply, sanitizeEventParams runs
     * this after the stricter check.
     */
    public final int checkParamName(String nameRaw)
    {
        int returnCode = !isValidName("event param", nameRaw) ? 3 : 0;
        if (returnCode == 0 && !checkReservedName("event param", null, null, nameRaw))
        {
            returnCode = 14;
        }

        if (returnCode == 0 && !checkNameLength("event param", 40, nameRaw))
        {
            returnCode = 3;
        }

        return returnCode;
    }

    /**
     * Maximum value length for a user property: 2048 for "_ldl", 256 for "_id", 100 for "_lgclid"
     * only while its flag is enabled, and 36 for everything else, including "_lgclid" with the
     * flag off.
     */
    public final int getMaxParamLength(String str)
    {
        if ("_ldl".equals(str))
        {
            return 2048;
        }
        else if ("_id".equals(str))
        {
            return 256;
        }
        else if (manager.eventCollector.isEnabled(CacheRegistry.LGCLID_FLAG) && "_lgclid".equals(str))
        {
            return 100;
        }
        else
        {
            return 36;
        }
    }

    /**
     * A check result of 0 is PackageManager.PERMISSION_GRANTED. Any other result is logged at
     * debug level and reported as false. The check runs on the context returned by
     * ContextProvider's wrapper.
     */
    public final boolean hasPermission(String permission)
    {
        checkInitialized();
        int checkResult = ContextProvider.getWrapper(manager.context).context.checkCallingOrSelfPermission(permission);
        if (checkResult == 0)
        {
            return true;
        }
        LeveledLogger logger = getLogger().debugLogger;
        logger.logWithArg("Permission not granted", permission);
        return false;
    }

    /**
     * Returns 0, 2 for a malformed name or one over 40 code points, or 13 for a reserved name.
     * When isSystemUserEvent is set, names in ExtensionSchema.allowedEventNames are exempt from
     * the reserved list; otherwise every listed name is rejected. Reserved prefixes are rejected
     * in both cases.
     */
    public final int checkEventName(String nameRaw, boolean isSystemUserEvent)
    {
        int returnCode = !isValidName("event", nameRaw) ? 2 : 0;
        if (returnCode == 0)
        {
            if (isSystemUserEvent)
            {
                if (!checkReservedName("event", ExtensionSchema.reservedEventNames, ExtensionSchema.allowedEventNames, nameRaw))
                {
                    returnCode = 13;
                }
            }
            else if (!checkReservedName("event", ExtensionSchema.reservedEventNames, null, nameRaw))
            {
                returnCode = 13;
            }
        }

        if (returnCode == 0 && !checkNameLength("event", 40, nameRaw))
        {
            returnCode = 2;
        }

        return returnCode;
    }

    /**
     * Sums the lengths of every Parcelable[] value in the bundle; other value types, lists
     * included, add nothing. A null bundle gives 0. Example: two array values of 3 and 4 elements
     * give 7.
     */
    public static long getParamArrayLength(ParcelableBundle bundle)
    {
        long length = 0L;
        if (bundle == null)
            return 0L;

        Set<String> keySet = bundle.contents.keySet();
        for (String key : keySet)
        {
            Object obj = bundle.getObject(key);
            if (obj instanceof Parcelable[])
            {
                length += ((Parcelable[]) obj).length;
            }
        }
        return length;
    }

    /**
     * Builds campaign data from the referrer URI's query. Returns null when the URI is null, not
     * hierarchical, or carries none of utm_campaign, utm_source, utm_medium or gclid. Only when
     * one of those is present are term, content, aclid, cp1 and anid added. Empty values are
     * skipped, so the bundle holds only keys that have text.
     */
    public final Bundle getInstallReferrerParams(Uri referer)
    {
        if (referer == null)
            return null;

        String utmCampaignName = null;
        String utmSourceName = null;
        String utmMediumName = null;
        String gclidName = null;
        try
        {
            if (referer.isHierarchical())
            {
                utmCampaignName = referer.getQueryParameter("utm_campaign");
                utmSourceName = referer.getQueryParameter("utm_source");
                utmMediumName = referer.getQueryParameter("utm_medium");
                gclidName = referer.getQueryParameter("gclid");
            }
        }
        catch (UnsupportedOperationException e)
        {
            getLogger().warnLogger.logWithArg("Install referrer url isn't a hierarchical URI", e);
            return null;
        }

        // Non-hierarchical URIs leave all four values null and end here. That is why the optional
        // parameters below can be queried outside the try block without risking
        // UnsupportedOperationException.
        if (TextUtils.isEmpty(utmCampaignName) && TextUtils.isEmpty(utmSourceName) && TextUtils.isEmpty(utmMediumName) && TextUtils.isEmpty(gclidName))
            return null;

        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(utmCampaignName))
        {
            bundle.putString("campaign", utmCampaignName);
        }
        if (!TextUtils.isEmpty(utmSourceName))
        {
            bundle.putString("source", utmSourceName);
        }
        if (!TextUtils.isEmpty(utmMediumName))
        {
            bundle.putString("medium", utmMediumName);
        }
        if (!TextUtils.isEmpty(gclidName))
        {
            bundle.putString("gclid", gclidName);
        }

        String utmTerm = referer.getQueryParameter("utm_term");
        if (!TextUtils.isEmpty(utmTerm))
        {
            bundle.putString("term", utmTerm);
        }
        String utmContent = referer.getQueryParameter("utm_content");
        if (!TextUtils.isEmpty(utmContent))
        {
            bundle.putString("content", utmContent);
        }
        String aclid = referer.getQueryParameter("aclid");
        if (!TextUtils.isEmpty(aclid))
        {
            bundle.putString("aclid", aclid);
        }
        String cp1 = referer.getQueryParameter("cp1");
        if (!TextUtils.isEmpty(cp1))
        {
            bundle.putString("cp1", cp1);
        }
        String anid = referer.getQueryParameter("anid");
        if (!TextUtils.isEmpty(anid))
        {
            bundle.putString("anid", anid);
        }
        return bundle;
    }

    /**
     * Returns a new bundle holding each value converted by convertParamValue. Keys whose value
     * converts to null are logged and left out: null values, unsupported types, and too-long text
     * under names other than "_ev". A null input gives an empty bundle, not null.
     */
    public final Bundle sanitizeParams(Bundle params)
    {
        Bundle newParams = new Bundle();
        if (params != null)
        {
            for (String key : params.keySet())
            {
                Object obj = convertParamValue(key, params.get(key));
                if (obj == null)
                {
                    getLogger().throttledWarnLogger.logWithArg("Param value can't be null", getFormatter().formatParamName(key));
                }
                else
                {
                    putParamValue(newParams, key, obj);
                }
            }
        }
        return newParams;
    }

    /**
     * Works on a copy of the input and returns it, or null for null input. Each key goes through
     * name checks, then validateParam, then the custom-parameter cap. A failing key is removed and
     * its code goes into "_err", with the key in "_ev", if no error was recorded yet. Code 17
     * keeps the shortened array, and keys listed in disallowArrayParamKeys skip the name checks.
     */
    public final Bundle sanitizeEventParams(String app_id, String nameRaw, Bundle unsanitizedBundle, List<String> disallowArrayParamKeys, boolean isSystemUserEvent)
    {
        boolean isInternalEvent = containsName(nameRaw, ExtensionSchema.internalEventNames);
        Bundle sanitizedParamsBundle = null;
        if (unsanitizedBundle != null)
        {
            sanitizedParamsBundle = new Bundle(unsanitizedBundle);
            ConfigFetcher configFetcher = manager.eventCollector;
            int maxParamCount = configFetcher.getMaxEventParams();
            int customParamsStored = 0;

            Iterator<String> keysIterator;
            // Sorting makes the outcome repeatable: the cap below keeps the first maxParamCount
            // valid custom names in alphabetical order rather than in the bundle's own iteration
            // order.
            if (configFetcher.isEnabledFor(app_id, CacheRegistry.SORTED_EVENTS_FLAG))
            {
                TreeSet<String> sortedKeys = new TreeSet(unsanitizedBundle.keySet());
                keysIterator = sortedKeys.iterator();
            }
            else
            {
                keysIterator = unsanitizedBundle.keySet().iterator();
            }

            while (keysIterator.hasNext())
            {
                String key = keysIterator.next();

                int checkReturnCode;

                if (disallowArrayParamKeys != null && disallowArrayParamKeys.contains(key))
                {
                    checkReturnCode = 0;
                }
                else
                {
                    checkReturnCode = isSystemUserEvent ? checkEventParamName(key) : 0;
                    if (checkReturnCode == 0)
                    {
                        checkReturnCode = checkParamName(key);
                    }
                }

                if (checkReturnCode != 0)
                {
                    String mangledParamName = key;
                    // Only code 3 passes the key as the value as well, so setErrorParams stores
                    // its length in "_el"; reserved names (14) get no length.
                    if (checkReturnCode != 3)
                    {
                        mangledParamName = null;
                    }
                    setErrorParams(sanitizedParamsBundle, checkReturnCode, key, mangledParamName);
                    sanitizedParamsBundle.remove(key);
                }
                else
                {
                    Object unsanitizedParamValue = unsanitizedBundle.get(key);
                    int paramValidateReturnCode = validateParam(app_id, nameRaw, key, unsanitizedParamValue, sanitizedParamsBundle, disallowArrayParamKeys, isSystemUserEvent, isInternalEvent);
                    // Code 17 means the array was shortened, not rejected. The error is recorded
                    // with Boolean false as its value, which adds no "_el", and the shortened
                    // entry written by validateParam stays in place and still counts toward the
                    // cap.
                    if (paramValidateReturnCode == 17)
                    {
                        setErrorParams(sanitizedParamsBundle, paramValidateReturnCode, key, false);
                    }
                    else if (paramValidateReturnCode != 0 && !"_ev".equals(key))
                    {
                        // For code 21 the event name rather than the key goes into "_ev". A
                        // failing value under the key "_ev" skips this branch and is kept.
                        setErrorParams(sanitizedParamsBundle, paramValidateReturnCode, paramValidateReturnCode == 21 ? nameRaw : key, unsanitizedBundle.get(key));
                        sanitizedParamsBundle.remove(key);
                        continue;
                    }
                    // Custom names are those not starting with '_', plus "_ep". Each one counted
                    // past maxParamCount is removed with code 5; with a cap of 25, the 26th and
                    // later custom keys are dropped, while other underscore-prefixed keys are not
                    // counted.
                    if (isCustomParamName(key))
                    {
                        customParamsStored++;
                        if (customParamsStored > maxParamCount)
                        {
                            LeveledLogger throttledErrorLogger = getLogger().throttledErrorLogger;
                            StringBuilder errorMsg = new StringBuilder(48);
                            errorMsg.append("Event can't contain more than ").append(maxParamCount).append(" params");
                            throttledErrorLogger.logWithArgs(errorMsg.toString(), getFormatter().formatName(nameRaw), getFormatter().formatParams(unsanitizedBundle));
                            setErrorIfUnset(sanitizedParamsBundle, 5);
                            sanitizedParamsBundle.remove(key);
                        }
                    }
                }
            }
        }
        return sanitizedParamsBundle;
    }

    /**
     * Returns null for an empty event name and throws IllegalArgumentException for a name that
     * checkEventName rejects. Otherwise the parameters are copied into a new Bundle, given the
     * origin under "_o", and sanitized with "_o" exempt from the name checks. withSanitizerOutput
     * adds a second pass that converts values to storable types, and the result is wrapped with
     * the name, origin and timestamp.
     */
    public final RequestParams createConditionalProperty(String app_id, String nameRaw, Bundle paramsIn, String origin, long creationTimestamp, boolean withSanitizerOutput, boolean allowInternalUserProperties)
    {
        if (TextUtils.isEmpty(nameRaw))
        {
            return null;
        }

        if (checkEventName(nameRaw, allowInternalUserProperties) != 0)
        {
            getLogger().errorLogger.logWithArg("Invalid conditional property event name", getFormatter().formatEventName(nameRaw));
            throw new IllegalArgumentException();
        }

        Bundle unsanitizedBundle;
        if (paramsIn != null)
        {
            unsanitizedBundle = new Bundle(paramsIn);
        }
        else
        {
            unsanitizedBundle = new Bundle();
        }
        unsanitizedBundle.putString("_o", origin);

        Bundle sanitizedParamsBundle = sanitizeEventParams(app_id, nameRaw, unsanitizedBundle, Collections.singletonList("_o"),false);
        // The second pass replaces the bundle with a converted copy; values that convertParamValue
        // cannot map are dropped here.
        if (withSanitizerOutput)
        {
            sanitizedParamsBundle = sanitizeParams(sanitizedParamsBundle);
        }

        return new RequestParams(nameRaw, new ParcelableBundle(sanitizedParamsBundle), origin, creationTimestamp);
    }

    /**
     * Adds to any engagement time already present instead of overwriting it, and warns when one
     * was there. Example: an existing "_et" of 500 with engagementTime 1200 leaves 1700. getLong
     * yields 0 for a missing key, so a fresh bundle simply receives engagementTime.
     */
    public final void addEngagementTime(Bundle bundleInOut, long engagementTime)
    {
        long receivedEt = bundleInOut.getLong("_et");
        if (receivedEt != 0L)
        {
            getLogger().warnLogger.logWithArg("Params already contained engagement", receivedEt);
        }
        bundleInOut.putLong("_et", engagementTime + receivedEt);
    }

    /**
     * Stores only Long, String, Double and Bundle[] values, the types that convertValue produces.
     * Anything else is logged and dropped, with no log when nameRaw is null. A null bundle is
     * ignored.
     */
    public final void putParamValue(Bundle bundle, String nameRaw, Object valRaw)
    {
        if (bundle == null)
        {
            return;
        }

        if (valRaw instanceof Long)
        {
            bundle.putLong(nameRaw, (Long) valRaw);
        }
        else if (valRaw instanceof String)
        {
            bundle.putString(nameRaw, String.valueOf(valRaw));
        }
        else if (valRaw instanceof Double)
        {
            bundle.putDouble(nameRaw, (Double) valRaw);
        }
        else if (valRaw instanceof Bundle[])
        {
            bundle.putParcelableArray(nameRaw, (Bundle[]) valRaw);
        }
        else if (nameRaw != null)
        {
            String typeRaw = valRaw != null ? valRaw.getClass().getSimpleName(): null;
            getLogger().throttledWarnLogger.logWithArgs("Not putting event parameter. Invalid value type. name, type", getFormatter().formatParamName(nameRaw), typeRaw);
        }
    }

    /**
     * Each reply helper wraps its value under the key "r" (replyBundle sends the bundle as given).
     * A RemoteException from the callback is logged as a warning instead of thrown, so callers
     * receive no failure signal.
     */
    public final void replyInt(ResultCallback callback, int replyRaw)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("r", replyRaw);
        try
        {
            callback.send(bundle);
        }
        catch (RemoteException remoteException)
        {
            manager.getLogger().warnLogger.logWithArg("Error returning int value to wrapper", remoteException);
        }
    }

    public final void replyLong(ResultCallback callback, long replyRaw)
    {
        Bundle bundle = new Bundle();
        bundle.putLong("r", replyRaw);
        try
        {
            callback.send(bundle);
        }
        catch (RemoteException remoteException)
        {
            manager.getLogger().warnLogger.logWithArg("Error returning long value to wrapper", remoteException);
        }
    }

    public final void replyBundle(ResultCallback callback, Bundle paramsRaw)
    {
        try
        {
            callback.send(paramsRaw);
        }
        catch (RemoteException remoteException)
        {
            manager.getLogger().warnLogger.logWithArg("Error returning bundle value to wrapper", remoteException);
        }
    }

    public final void replyString(ResultCallback callback, String replyRaw)
    {
        Bundle bundle = new Bundle();
        bundle.putString("r", replyRaw);
        try
        {
            callback.send(bundle);
        }
        catch (RemoteException remoteException)
        {
            manager.getLogger().warnLogger.logWithArg("Error returning string value to wrapper", remoteException);
        }
    }

    public final void replyBundleList(ResultCallback callback, ArrayList<Bundle> replyRaw)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", replyRaw);
        try
        {
            callback.send(bundle);
        }
        catch (RemoteException remoteException)
        {
            manager.getLogger().warnLogger.logWithArg("Error returning bundle list to wrapper", remoteException);
        }
    }

    public final void replyBoolean(ResultCallback callback, boolean replyRaw)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", replyRaw);
        try
        {
            callback.send(bundle);
        }
        catch (RemoteException remoteException)
        {
            manager.getLogger().warnLogger.logWithArg("Error returning boolean value to wrapper", remoteException);
        }
    }

    public final void replyByteArray(ResultCallback callback, byte[] replyRaw)
    {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", replyRaw);
        try
        {
            callback.send(bundle);
        }
        catch (RemoteException remoteException)
        {
            manager.getLogger().warnLogger.logWithArg("Error returning byte array to wrapper", remoteException);
        }
    }

    /**
     * "_ev" values are cut to 256 code points plus "..." rather than dropped, so a text error name
     * survives conversion. Other names allow 256 code points when underscore-prefixed and 100
     * otherwise. Text over that limit converts to null, which sanitizeParams then drops.
     */
    public final Object convertParamValue(String nameRaw, Object valueRaw)
    {
        Object convertedValue;
        if ("_ev".equals(nameRaw))
        {
            convertedValue = convertValue(256, valueRaw, true, true);
        }
        else
        {
            int strCharLimit = isUnderscorePrefixed(nameRaw) ? 256 : 100;
            convertedValue = convertValue(strCharLimit, valueRaw, false, true);
        }

        return convertedValue;
    }

    /**
     * Narrows a value to Long, Double, String or Bundle[]: Integer, Byte and Short widen to Long,
     * Boolean becomes 1 or 0, and Float becomes Double. Text over charLimit code points is cut
     * with "..." when dropUnknownTypes is true and becomes null when it is false. Parcelable
     * arrays are only accepted with allowBundleArrays; lists and other types give null.
     */
    public final Object convertValue(int charLimit, Object valueRaw, boolean dropUnknownTypes, boolean allowBundleArrays)
    {
        if (valueRaw == null)
            return null;
        if (valueRaw instanceof Long || valueRaw instanceof Double)
            return valueRaw;
        if (valueRaw instanceof Integer)
            return (long) ((Integer) valueRaw).intValue();
        if (valueRaw instanceof Byte)
            return (long) ((Byte) valueRaw).byteValue();
        if (valueRaw instanceof Short)
            return (long) ((Short) valueRaw).shortValue();
        if (valueRaw instanceof Boolean)
            return (long) ((((Boolean) valueRaw)) ? 1 : 0);
        if (valueRaw instanceof Float)
            return (double) (((Float) valueRaw).floatValue());
        if (valueRaw instanceof String || valueRaw instanceof Character || valueRaw instanceof CharSequence)
            return truncate(String.valueOf(valueRaw), charLimit, dropUnknownTypes);

        // Each Bundle element is sanitized recursively. Non-Bundle elements and Bundles that
        // sanitize to empty are skipped, so three Bundles of which one sanitizes to empty become a
        // two-element Bundle[].
        if (allowBundleArrays)
        {
            Parcelable[] parcelableArr = null;
            if (valueRaw instanceof Bundle[])
                parcelableArr = (Bundle[]) valueRaw;
            else if (valueRaw instanceof Parcelable[])
                parcelableArr = (Parcelable[]) valueRaw;

            if (parcelableArr != null)
            {
                ArrayList<Bundle> bundleArr = new ArrayList();
                Parcelable[] parcelables = (Parcelable[]) parcelableArr;
                for (Parcelable parcelable : parcelables)
                {
                    if (parcelable instanceof Bundle)
                    {
                        Bundle sanitizedBundle = sanitizeParams((Bundle) parcelable);
                        if (!sanitizedBundle.isEmpty())
                        {
                            bundleArr.add(sanitizedBundle);
                        }
                    }
                }
                return bundleArr.toArray(new Bundle[bundleArr.size()]);
            }
        }
        return null;
    }

    /**
     * Copies into bundle only the keys it lacks, so existing values win. Copied values pass
     * through putParamValue, which skips unsupported types. bundle itself must be non-null, since
     * containsKey is called on it.
     */
    public final void addMissingParams(Bundle bundle, Bundle bundleOnlyMissingFrom)
    {
        if (bundleOnlyMissingFrom == null)
            return;

        Set<String> bundleOnlyMissingKeySet = bundleOnlyMissingFrom.keySet();
        for (String key : bundleOnlyMissingKeySet)
        {
            if (!bundle.containsKey(key))
            {
                getUtils().putParamValue(bundle, key, bundleOnlyMissingFrom.get(key));
            }
        }
    }

    /**
     * Shorthand for sendErrorEvent with a null origin.
     */
    public final void sendEventWithError(EventSink onSendListener, int appErrorCode, String paramName, String originString, int originSize)
    {
        sendErrorEvent(onSendListener, null, appErrorCode, paramName, originString, originSize);
    }

    /**
     * Creates the shared SecureRandom on first use; later calls return the same instance.
     */
    public final SecureRandom getSecureRandom()
    {
        checkInitialized();
        if (secureRandom == null)
        {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }

    /**
     * Referrer values ("_ldl") are cut at 2048 code points with "...", while every other property
     * becomes null when too long. Bundle arrays are not accepted for user properties, so array
     * values also convert to null.
     */
    public final Object convertUserPropertyValue(String nameRaw, Object objValue)
    {
        Object convertedValue;
        if ("_ldl".equals(nameRaw))
        {
            int charLimit = getMaxParamLength(nameRaw);
            convertedValue = convertValue(charLimit, objValue, true, false);
        }
        else
        {
            int charLimit = getMaxParamLength(nameRaw);
            convertedValue = convertValue(charLimit, objValue, false, false);
        }

        return convertedValue;
    }

    /**
     * Returns 0 when the value passes checkValueLength at the limit from getMaxParamLength, and 7
     * otherwise. Null and numeric values pass and non-text objects fail. Only the log label
     * differs for "_ldl".
     */
    public final int validateUserPropertyValue(String paramName, Object valueObj)
    {
        int charLimit;
        String typeString;
        if ("_ldl".equals(paramName))
        {
            charLimit = getMaxParamLength(paramName);
            typeString = "user property referrer";
        }
        else
        {
            charLimit = getMaxParamLength(paramName);
            typeString = "user property";
        }

        if (checkValueLength(typeString, paramName, charLimit, valueObj))
        {
            return 0;
        }
        return 7;
    }

    /**
     * Sanitizes one item Bundle in place, walking its keys in sorted order. Name failures are
     * removed as in sanitizeEventParams. Values that are themselves arrays or Bundles get 22,
     * because items may not nest; all other values go through validateParam as non-internal.
     * Errors land in the item's own "_err".
     */
    public final void sanitizeItemParams(String type, String item, String listName, Bundle item_prime, List<String> disallowArrayParamKeys, boolean isSystemUserEvent)
    {
        if (item_prime == null)
            return;

        int customParamsStored = 0;
        TreeSet<String> sortedKeys = new TreeSet(item_prime.keySet());

        for (String nameRaw : sortedKeys)
        {
            int checkReturnCode;

            if (disallowArrayParamKeys != null && disallowArrayParamKeys.contains(nameRaw))
            {
                checkReturnCode = 0;
            }
            else
            {
                checkReturnCode = isSystemUserEvent ? checkEventParamName(nameRaw) : 0;
                if (checkReturnCode == 0)
                {
                    checkReturnCode = checkParamName(nameRaw);
                }
            }

            if (checkReturnCode != 0)
            {
                String mangledParamName = nameRaw;
                if (checkReturnCode != 3)
                {
                    mangledParamName = null;
                }
                setErrorParams(item_prime, checkReturnCode, nameRaw, mangledParamName);
                item_prime.remove(nameRaw);
            }
            else
            {
                int validateParamCode;
                if (isBundleLike(item_prime.get(nameRaw)))
                {
                    getLogger()
                            .throttledWarnLogger
                            .logWithThreeArgs("Nested Bundle parameters are not allowed; discarded. event name, param name, child param name", item, listName, nameRaw);
                    validateParamCode = 22;
                }
                else
                {
                    // validateParam gets the item itself as bundleDest and isParamInternal false;
                    // nested values have already been caught above.
                    validateParamCode = validateParam(type, item, nameRaw, item_prime.get(nameRaw), item_prime, disallowArrayParamKeys, isSystemUserEvent, false);
                }
                if (validateParamCode != 0 && !"_ev".equals(nameRaw))
                {
                    setErrorParams(item_prime, validateParamCode, nameRaw, item_prime.get(nameRaw));
                    item_prime.remove(nameRaw);
                }
                else if (isCustomParamName(nameRaw) && !containsName(nameRaw, ParamNames.internalParamNames))
                {
                    customParamsStored++;
                    // The counter exceeds zero from its first increment, so every custom name not
                    // listed in ParamNames.internalParamNames is removed with code 23. An item
                    // therefore keeps only underscore-prefixed names and listed names.
                    if (customParamsStored > 0)
                    {
                        LeveledLogger throttledErrorLogger = getLogger().throttledErrorLogger;
                        throttledErrorLogger.logWithArgs(
                                "Item cannot contain custom parameters",
                                getFormatter().formatName(item),
                                getFormatter().formatParams(item_prime));
                        setErrorIfUnset(item_prime, 23);
                        item_prime.remove(nameRaw);
                    }
                }
            }
        }
    }

    /**
     * Writes the deep link and its timestamp with commit, which blocks until the write finishes
     * and reports success; the lint suppression covers using commit instead of apply. Any
     * exception is logged and gives false.
     */
    @SuppressLint("ApplySharedPref")
    public final boolean persistDeferredDeepLink(String referringAppId, double timestamp)
    {
        try
        {
            SharedPreferences.Editor prefEditor = manager.context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0)
                    .edit();
            prefEditor.putString("deeplink", referringAppId);
            // SharedPreferences has no double type, so the timestamp is stored as its raw IEEE 754
            // bits; a reader must convert it back with Double.longBitsToDouble.
            prefEditor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
            return prefEditor.commit();
        }
        catch (Exception exception)
        {
            getLogger()
                    .errorLogger
                    .logWithArg("Failed to persist Deferred Deep Link. exception", exception);
            return false;
        }
    }

    /**
     * Keeps at most maxParams custom names in alphabetical order and removes the rest from
     * event_mut.params, recording code 5 if no error is set yet. Example: maxParams 2 with custom
     * keys "a", "b" and "c" removes "c". Underscore-prefixed keys other than "_ep" are untouched.
     */
    public final void trimEventParams(EventRecord event_mut, int maxParams)
    {
        int customParamsStored = 0;
        TreeSet<String> sortedKeys = new TreeSet(event_mut.params.keySet());

        for (String nameRaw : sortedKeys)
        {
            if (isCustomParamName(nameRaw))
            {
                customParamsStored++;
                if (customParamsStored > maxParams)
                {
                    LeveledLogger throttledErrorLogger = getLogger().throttledErrorLogger;
                    StringBuilder errorMsg = new StringBuilder(48);
                    errorMsg.append("Event can't contain more than ").append(maxParams).append(" params");

                    throttledErrorLogger.logWithArgs(
                            errorMsg.toString(),
                            getFormatter().formatName(event_mut.name),
                            getFormatter().formatParams(event_mut.params));
                    setErrorIfUnset(event_mut.params, 5);
                    event_mut.params.remove(nameRaw);
                }
            }
        }
    }

    /**
     * Builds a fresh error bundle holding code in "_err", the name and value pair when both are
     * non-empty, and valueSize in "_el" for codes 6, 7 and 2. When the service locator reports
     * initialized and the send-errors flag is on, eventSink receives the bundle with origin.
     * Otherwise it goes through the manager's lifecycle callbacks as an "_err" event with origin
     * "auto".
     */
    public final void sendErrorEvent(EventSink eventSink, String origin, int code, String paramName, String paramValue, int valueSize)
    {
        Bundle bundle;
        bundle = new Bundle();
        setErrorIfUnset(bundle, code);

        if (!TextUtils.isEmpty(paramName) && !TextUtils.isEmpty(paramValue))
        {
            bundle.putString(paramName, paramValue);
        }

        if (code == 6 || code == 7 || code == 2)
        {
            bundle.putLong("_el", valueSize);
        }

        boolean isInitializedApi = ((Checkable) ServiceLocator.INSTANCE.get()).isInitialized();
        if (!isInitializedApi || !manager.eventCollector.isEnabled(CacheRegistry.SEND_ERRORS_FLAG))
        {
            manager.getLifecycleCallbacks().logEvent("auto", "_err", bundle);
        }
        else
        {
            eventSink.logEvent(origin, bundle);
        }
    }

    /**
     * True when nameRaw carries none of the reserved prefixes and is either absent from
     * reservedNames or present in allowedNames. A null reservedNames skips the list check, and a
     * null allowedNames makes every listed name fail. A null nameRaw is logged and gives false.
     */
    public final boolean checkReservedName(String type, String[] reservedNames, String[] allowedNames, String nameRaw)
    {
        if (nameRaw == null)
        {
            getLogger().throttledErrorLogger.logWithArg("Name is required and can't be null. Type", type);
            return false;
        }
        else
        {
            Preconditions.checkNotNull(nameRaw);
            boolean startsWithReserved = false;
            String[] prefixes = reservedPrefixes;

            for (String prefix : prefixes)
            {
                if (nameRaw.startsWith(prefix))
                {
                    startsWithReserved = true;
                    break;
                }
            }

            if (startsWithReserved)
            {
                getLogger().throttledErrorLogger.logWithArgs("Name starts with reserved prefix. Type, name", type, nameRaw);
                return false;
            }
            else
            {
                if (reservedNames != null && containsName(nameRaw, reservedNames))
                {
                    if (allowedNames == null || !containsName(nameRaw, allowedNames))
                    {
                        getLogger().throttledErrorLogger.logWithArgs("Name is reserved. Type, name", type, nameRaw);
                        return false;
                    }
                }

                return true;
            }
        }
    }

    /**
     * Same as isValidName except that the first code point must be a letter, so a leading
     * underscore fails here.
     */
    public final boolean checkNameFormat(String type, String nameRaw)
    {
        if (nameRaw == null)
        {
            getLogger().throttledErrorLogger.logWithArg("Name is required and can't be null. Type", type);
            return false;
        }
        else if (nameRaw.length() == 0)
        {
            getLogger().throttledErrorLogger.logWithArg("Name is required and can't be empty. Type", type);
            return false;
        }
        else
        {
            int cp = nameRaw.codePointAt(0);
            if (Character.isLetter(cp))
            {
                int length = nameRaw.length();
                for (int index = Character.charCount(cp); index < length; index += Character.charCount(cp))
                {
                    cp = nameRaw.codePointAt(index);
                    if (cp != '_' && !Character.isLetterOrDigit(cp))
                    {
                        getLogger().throttledErrorLogger.logWithArgs("Name must consist of letters, digits or _ (underscores). Type, name", type, nameRaw);
                        return false;
                    }
                }

                return true;
            }
            else
            {
                getLogger().throttledErrorLogger.logWithArgs("Name must start with a letter. Type, name", type, nameRaw);
                return false;
            }
        }
    }

    /**
     * Length is measured in code points, so a name of 40 emoji passes a limit of 40 even though
     * its String length is 80. A null name is logged and fails.
     */
    public final boolean checkNameLength(String type, int maxNameLength, String nameRaw)
    {
        if (nameRaw == null)
        {
            getLogger().throttledErrorLogger.logWithArg("Name is required and can't be null. Type", type);
            return false;
        }
        else if (nameRaw.codePointCount(0, nameRaw.length()) > maxNameLength)
        {
            getLogger()
                    .throttledErrorLogger
                    .logWithThreeArgs("Name is too long. Type, maximum supported length, name", type, maxNameLength, nameRaw);
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Null and the boxed numeric and Boolean types always pass, and any other non-text object
     * fails without a log. Text passes up to maxValueLength code points. The warning for too-long
     * text reports String.length(), which counts UTF-16 units and can exceed the code point count.
     */
    public final boolean checkValueLength(String type, String nameRaw, int maxValueLength, Object value)
    {
        if (value == null)
        {
            return true;
        }
        else if (value instanceof Long
                || value instanceof Float
                || value instanceof Integer
                || value instanceof Byte
                || value instanceof Short
                || value instanceof Boolean
                || value instanceof Double)
        {
            return true;
        }
        else if (!(value instanceof String)
                && !(value instanceof Character)
                && !(value instanceof CharSequence))
        {
            return false;
        }
        else if (String.valueOf(value).codePointCount(0, String.valueOf(value).length()) <= maxValueLength)
        {
            return true;
        }
        else
        {
            getLogger()
                    .throttledWarnLogger
                    .logWithThreeArgs("Value is too long; discarded. Value kind, name, value length", type, nameRaw, String.valueOf(value).length());
            return false;
        }
    }

    /**
     * Returns true when appId is set and matches the id pattern. With appId empty, googleAppId
     * must match the same pattern, unless the SDK flag and the ID flag are both enabled and
     * appInstanceId is non-empty, in which case it is true without checking googleAppId.
     */
    public final boolean validateAppId(String appId, String googleAppId, String appInstanceId)
    {
        if (!TextUtils.isEmpty(appId))
        {
            Preconditions.checkNotNull(appId);
            // The pattern accepts the colon-separated form of digits, "android" and lowercase hex,
            // or the other prefixed form; "1:42:android:ab12" matches, while uppercase hex does
            // not. The error is logged only when manager.isAppIdEmpty() holds.
            if (!appId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$"))
            {
                if (manager.isAppIdEmpty())
                {
                    getLogger()
                            .throttledErrorLogger
                            .logWithArg("Invalid google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI. provided id", AppLogger.wrapString(appId));
                }
                return false;
            }
        }
        else if (!SdkFlags.isEnabled()
                || !manager.eventCollector.isEnabled(CacheRegistry.ADMOB_ID_FLAG)
                || TextUtils.isEmpty(appInstanceId))
        {
            // A missing googleAppId is logged only when manager.isAppIdEmpty() holds, while a
            // malformed one is logged in every case.
            if (TextUtils.isEmpty(googleAppId))
            {
                if (manager.isAppIdEmpty())
                {
                    getLogger()
                            .throttledErrorLogger
                            .log("Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI");
                }
                return false;
            }
            Preconditions.checkNotNull(googleAppId);
            if (!googleAppId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$"))
            {
                getLogger()
                        .throttledErrorLogger
                        .logWithArg("Invalid admob_app_id. Analytics disabled.", AppLogger.wrapString(googleAppId));
                return false;
            }
        }
        return true;
    }

    /**
     * Returns 6 for a malformed name or one over 24 code points, and 15 for a reserved prefix or a
     * name in UserPropertyNames.reserved. The first check that fails decides the code.
     */
    public final int checkUserPropertyName(String nameRaw)
    {
        int returnCode = !isValidName("user property", nameRaw) ? 6 : 0;
        if (returnCode == 0 && !checkReservedName("user property", UserPropertyNames.reserved, null, nameRaw))
        {
            returnCode = 15;
        }

        if (returnCode == 0 && !checkNameLength("user property", 24, nameRaw))
        {
            returnCode = 6;
        }

        return returnCode;
    }

    /**
     * Reads the package's first signing certificate and compares its subject with the standard
     * Android debug subject. Missing package info or signatures, an unparseable certificate and an
     * unknown package all count as debug-signed.
     */
    public final boolean isAndroidDebugSigned(Context context, String packageName)
    {
        LeveledLogger errorLogger;
        String errMsg;
        boolean debugSigned = true;
        X500Principal debugCert = new X500Principal("CN=Android Debug,O=Android,C=US");
        try
        {
            Context contextWrapper = ContextProvider.getWrapper(context).context;
            PackageInfo packageInfo = contextWrapper.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length <= 0)
            {
                // Can't verify; assume debug signed
            }
            else
            {
                // Once signatures exist, the default becomes false, so only an exact match with
                // the debug subject returns true.
                debugSigned = false;
                Signature signature = packageInfo.signatures[0];

                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                X509Certificate x509Certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
                X500Principal principal = x509Certificate.getSubjectX500Principal();
                if (principal.equals(debugCert))
                    debugSigned = true;
            }
        }
        catch (CertificateException e)
        {
            errorLogger = getLogger().errorLogger;
            errMsg = "Error obtaining certificate";
            errorLogger.logWithArg(errMsg, e);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            errorLogger = getLogger().errorLogger;
            errMsg = "Package name not found";
            errorLogger.logWithArg(errMsg, e);
            return true;
        }

        return debugSigned;
    }

    /**
     * A name is custom when it does not start with '_', with "_ep" counted as custom too: "price"
     * and "_ep" are custom, "_o" is not. nameRaw must be non-empty, because its first char is
     * read.
     */
    public static boolean isCustomParamName(String nameRaw)
    {
        Preconditions.checkNotEmpty(nameRaw);
        return nameRaw.charAt(0) != '_' || nameRaw.equals("_ep");
    }

    /**
     * Null and empty strings give false.
     */
    public static boolean isUnderscorePrefixed(String str)
    {
        return !TextUtils.isEmpty(str) && str.startsWith("_");
    }

    /**
     * Adds duration_min minutes (60000 ms each) to a millisecond timestamp and divides by
     * 86400000, the number of milliseconds in a day, giving a whole day count. Example: timestamp
     * 0 with 1440 minutes gives 86400000 ms, which is day 1.
     */
    public static long minutesToDays(long timestamp, long duration_min)
    {
        long timestamp_millis = timestamp + duration_min * 60000L;
        return timestamp_millis / 86400000L;
    }

    /**
     * Reads the last eight bytes, or fewer, as a big-endian unsigned value, ignoring any earlier
     * bytes. Example: {0x01, 0x02} gives 0x0102, which is 258.
     */
    public static long bytesToLong(byte[] bytes)
    {
        Preconditions.checkNotNull(bytes);
        boolean notEmpty = bytes.length > 0;
        Preconditions.checkArgument(notEmpty);
        long result = 0L;
        int offset = 0;

        for (int index = bytes.length - 1; index >= 0 && index >= bytes.length - 8; --index)
        {
            // Masking with 255 keeps negative bytes from sign-extending into the higher bits.
            result += ((long) bytes[index] & 255L) << offset;
            offset += 8;
        }

        return result;
    }

    /**
     * Each task contributes one entry under its name: the string value if present, else the long,
     * else the double. Tasks with all three values null are skipped, and a null list gives an
     * empty bundle.
     */
    public static Bundle toBundle(List<TaskState> tasks)
    {
        Bundle bundle = new Bundle();
        if (tasks == null)
        {
            return bundle;
        }

        for (TaskState task : tasks)
        {
            if (task.stringValue != null)
            {
                bundle.putString(task.name, task.stringValue);
            }
            else if (task.longValue != null)
            {
                bundle.putLong(task.name, task.longValue);
            }
            else if (task.doubleValue != null)
            {
                bundle.putDouble(task.name, task.doubleValue);
            }
        }

        return bundle;
    }

    /**
     * An ArrayList counts whatever its element type; validateParam checks the elements.
     */
    public static boolean isBundleLike(Object obj)
    {
        if (!(obj instanceof Parcelable[]) && !(obj instanceof ArrayList) && !(obj instanceof Bundle))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Length is counted in code points. Over the limit, the text is cut at maxLength code points
     * with "..." appended when canTruncateEllipsis is set, so a 45-code-point string with limit 40
     * becomes 43 characters. Otherwise over-limit text gives null.
     */
    public static String truncate(String str, int maxLength, boolean canTruncateEllipsis)
    {
        if (str == null)
        {
            return null;
        }
        else if (str.codePointCount(0, str.length()) <= maxLength)
        {
            return str;
        }
        else if (canTruncateEllipsis)
        {
            // offsetByCodePoints keeps a surrogate pair from being split at the cut.
            int cutPoint = str.offsetByCodePoints(0, maxLength);
            return String.valueOf(str.substring(0, cutPoint)).concat("...");
        }
        else
        {
            return null;
        }
    }

    /**
     * Only the first error in a bundle is described: when "_err" is already set, nothing changes.
     * Otherwise the name goes to "_ev", cut to 40 code points with "...", and a text value adds
     * its UTF-16 length as "_el". Non-text values add no "_el".
     */
    public static void setErrorParams(Bundle bundle, int codeInteger, String nameString, Object valueObj)
    {
        if (setErrorIfUnset(bundle, codeInteger))
        {
            bundle.putString("_ev", truncate(nameString, 40, true));
            if (valueObj != null)
            {
                Preconditions.checkNotNull(bundle);
                Object value = valueObj;
                if (value instanceof String || value instanceof CharSequence)
                {
                    long valueLength = String.valueOf(valueObj).length();
                    bundle.putLong("_el", valueLength);
                }
            }
        }
    }

    /**
     * Checks the job service component on API 24 and later and the plain service below that,
     * resolving the component against the app's own package.
     */
    public static boolean isMeasurementServiceEnabled(Context context)
    {
        Preconditions.checkNotNull(context);
        return isServiceEnabled(context,
                Build.VERSION.SDK_INT >= 24 ? "com.google.android.gms.measurement.AppMeasurementJobService"
                : "com.google.android.gms.measurement.AppMeasurementService");
    }

    /**
     * True when the intent's referrer-name extra equals one of three fixed values; a missing extra
     * reads as null and gives false.
     */
    public static boolean isGoogleReferrer(Intent intent)
    {
        String referrerName = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
        return "android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrerName)
                || "https://www.google.com".equals(referrerName)
                || "android-app://com.google.appcrawler".equals(referrerName);
    }

    /**
     * "_err" is written only when it is absent or zero, since getLong returns 0 for a missing key,
     * so the first recorded code wins and later ones are ignored. The return value says whether
     * this call wrote it; callers use it to add "_ev" and "_el" only once.
     */
    public static boolean setErrorIfUnset(Bundle bundle, int errNum)
    {
        if (bundle == null)
        {
            return false;
        }
        else if (bundle.getLong("_err") == 0L)
        {
            bundle.putLong("_err", errNum);
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Exact, case-sensitive membership test in which a null updateType matches a null entry; names
     * itself must not be null.
     */
    public static boolean containsName(String updateType, String[] names)
    {
        Preconditions.checkNotNull(names);
        for (String item : names)
        {
            if (equalsNullable(updateType, item))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Compares two primary values and falls back to the two secondary strings when a primary is
     * empty. When both primaries are set, they alone decide.
     */
    public static boolean isDifferent(String first, String second, String firstServiceString, String secondServiceString)
    {
        boolean nullFirst = TextUtils.isEmpty(first);
        boolean nullSecond = TextUtils.isEmpty(second);
        if (!nullFirst && !nullSecond)
        {
            return !first.equals(second);
        }
        else if (nullFirst && nullSecond)
        {
            // When either secondary is empty, the result is true only if the second one is set;
            // first empty and second set counts as a change, the reverse does not.
            if (TextUtils.isEmpty(firstServiceString) || TextUtils.isEmpty(secondServiceString))
            {
                return !TextUtils.isEmpty(secondServiceString);
            }
            else
            {
                return !firstServiceString.equals(secondServiceString);
            }
        }
        else if (nullFirst || !nullSecond)
        {
            // Reached only when the first primary is empty and the second is set. The result is
            // different unless the first secondary is set and equals the second secondary.
            if (TextUtils.isEmpty(firstServiceString))
            {
                return true;
            }
            else
            {
                return !firstServiceString.equals(secondServiceString);
            }
        }
        else if (TextUtils.isEmpty(secondServiceString))
        {
            // Here the first primary is set and the second is empty: an empty second secondary
            // means no change, otherwise both secondaries must be set and equal.
            return false;
        }
        else
        {
            return TextUtils.isEmpty(firstServiceString) || !firstServiceString.equals(secondServiceString);
        }
    }

    /**
     * Serializes with flags 0 into a pooled Parcel and returns the marshalled bytes; a null
     * parcelable gives null.
     */
    public static byte[] parcelToBytes(Parcelable parcelable)
    {
        if (parcelable == null)
            return null;

        Parcel parcel = Parcel.obtain();
        try
        {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        }
        finally
        {
            // Recycling in finally returns the Parcel to the pool even when writeToParcel throws.
            parcel.recycle();
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and a null on only one side is not.
     */
    public static boolean equalsNullable(String first, String second)
    {
        if (first == null && second == null)
            return true;
        else if (first == null)
            return false;
        else
            return first.equals(second);
    }

    /**
     * Builds one Bundle per record, mapping the record's fields onto fixed keys. The trigger,
     * timed-out, triggered and expired event names are added only when those records exist, and
     * their params only when present, through copyBundle. A null list gives an empty list.
     */
    public static ArrayList<Bundle> toBundleList(List<ServiceRecord> conditionalProperties)
    {
        if (conditionalProperties == null)
        {
            return new ArrayList(0);
        }
        ArrayList<Bundle> bundleArrayList = new ArrayList<>(conditionalProperties.size());

        for (ServiceRecord conditionalProperty : conditionalProperties)
        {
            Bundle bundle = new Bundle();
            bundle.putString("app_id", conditionalProperty.appId);
            bundle.putString("origin", conditionalProperty.appInstanceId);
            bundle.putLong("creation_timestamp", conditionalProperty.startTime);
            bundle.putString("name", conditionalProperty.config.timestamp);
            AdLogger.putValue(bundle, conditionalProperty.config.getName());
            bundle.putBoolean("active", conditionalProperty.enabled);
            if (conditionalProperty.name != null)
            {
                bundle.putString("trigger_event_name", conditionalProperty.name);
            }

            if (conditionalProperty.filter != null)
            {
                bundle.putString("timed_out_event_name", conditionalProperty.filter.name);
                if (conditionalProperty.filter.params != null)
                {
                    bundle.putBundle("timed_out_event_params", conditionalProperty.filter.params.copyBundle());
                }
            }

            bundle.putLong("trigger_timeout", conditionalProperty.endTime);
            if (conditionalProperty.extra != null)
            {
                bundle.putString("triggered_event_name", conditionalProperty.extra.name);
                if (conditionalProperty.extra.params != null)
                {
                    bundle.putBundle("triggered_event_params", conditionalProperty.extra.params.copyBundle());
                }
            }

            bundle.putLong("triggered_timestamp", conditionalProperty.config.params);
            bundle.putLong("time_to_live", conditionalProperty.duration);
            if (conditionalProperty.options != null)
            {
                bundle.putString("expired_event_name", conditionalProperty.options.name);
                if (conditionalProperty.options.params != null)
                {
                    bundle.putBundle("expired_event_params", conditionalProperty.options.params.copyBundle());
                }
            }

            bundleArrayList.add(bundle);
        }

        return bundleArrayList;
    }

    /**
     * False when the PackageManager is null, the component is unknown, or the service is
     * registered but disabled.
     */
    public static boolean isServiceEnabled(Context context, String serviceName)
    {
        try
        {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null)
            {
                return false;
            }
            else
            {
                ComponentName componentName = new ComponentName(context, serviceName);
                ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, 0);
                return serviceInfo != null && serviceInfo.enabled;
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    /**
     * Tries twice to obtain an MD5 MessageDigest and returns null if neither attempt succeeds, so
     * callers must handle null.
     */
    public static MessageDigest getMd5Digest()
    {
        for (int i = 0; i < 2; ++i)
        {
            try
            {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                if (messageDigest != null)
                {
                    return messageDigest;
                }
            }
            catch (NoSuchAlgorithmException e)
            {
            }
        }

        return null;
    }

    @Override
    public final boolean isInitializationDeferred()
    {
        return true;
    }

}
