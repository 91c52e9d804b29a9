/*
 * Assembles an AdRequestParcel2 from a RequestSpec by merging per-request values with process-wide
 * settings read from AdsSettingsHolder. buildRequest converts the birthday to epoch milliseconds
 * and freezes keywords and category exclusions into unmodifiable lists. It decides test-device
 * status from the spec first and then from the global list, and walks the current thread's stack
 * to find the class that called one of six adapter loadAd methods. Width and height take the
 * larger of the requested and configured values, and the content rating takes whichever candidate
 * sits later in AdSizeConfig.CONTENT_RATINGS.
 */
package app.ads2;

import ads.sdk.AdSizeConfig;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class AdRequestBuilder3 {

    /**
     * Shared instance; buildRequest is static and the class keeps no state, so every call works
     * only from its arguments and global settings.
     */
    public static final AdRequestBuilder3 INSTANCE = new AdRequestBuilder3();

    /**
     * Every spec collection (keywords, testDeviceIds, mediationExtras, extraTags,
     * categoryExclusions) is dereferenced without a null check, so each must be non-null. The
     * global settings must also be set, because the later width, height and rating steps read them
     * unchecked.
     */
    public static AdRequestParcel2 buildRequest(Context context, RequestSpec spec) {
        Date birthday = spec.birthday;

        long birthdayTime;
        if (birthday != null) {
            birthdayTime = birthday.getTime();
        } else {
            // -1 marks a missing birthday; a real Date becomes milliseconds since the epoch.
            birthdayTime = -1;
        }

        String requestId = spec.requestId;
        int gender = spec.gender;

        Set<String> keywords = spec.keywords;
        List<String> keywordList;
        // An empty keyword set is passed on as null, not as an empty list.
        if (!keywords.isEmpty()) {
            keywordList = Collections.unmodifiableList(new ArrayList<>(keywords));
        } else {
            keywordList = null;
        }

        AdSizeConfig adConfig = AdsSettingsHolder.getInstance().settings;

        DeviceInfoProvider infoProvider = AdsConfig.INSTANCE.infoProvider;

        String appId = DeviceInfoProvider.getAppId(context);

        // The spec's own test ids are checked first, and the global list is consulted only when
        // none of them matches the app id.
        boolean isTestDevice = spec.testDeviceIds.contains(appId);
        if (!isTestDevice) {
            if (adConfig == null) throw null;
            isTestDevice = new ArrayList<String>(adConfig.testDevices).contains(appId);
        }

        Location location = spec.location;


        // Bundle.getBundle returns null when there is no sub-bundle under the adapter's class
        // name, so mediationExtras may be null.
        Bundle mediationExtras = spec.mediationExtras.getBundle(AdMobAdapter.class.getName());
        boolean testMode = spec.testMode;
        String contentUrl = spec.contentUrl;

        String appPackageName = null;
        String externalCaller = null;

        // Without an application context, both appPackageName and externalCaller stay null.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            appPackageName = appContext.getPackageName();

            DeviceInfoProvider infoProvider2 = AdsConfig.INSTANCE.infoProvider;

            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();

            // search through stack trace
            int i = 0;
            while (true) {
                // The scan stops one frame before the end, so stackTraceElements[i + 1] is always
                // a valid index when a match is found.
                if (i + 1 >= stackTraceElements.length) {
                    break;
                }

                StackTraceElement tElement = stackTraceElements[i];
                String tClassName = tElement.getClassName();

                // ensure stack is matching adapter flow
                if (("loadAd".equalsIgnoreCase(tElement.getMethodName())) &&
                        (DeviceInfoProvider.ADAPTER_CLASS_1.equalsIgnoreCase(tClassName) ||
                                DeviceInfoProvider.ADAPTER_CLASS_2.equalsIgnoreCase(tClassName) ||
                                DeviceInfoProvider.ADAPTER_CLASS_3.equalsIgnoreCase(tClassName) ||
                                DeviceInfoProvider.ADAPTER_CLASS_4.equalsIgnoreCase(tClassName) ||
                                DeviceInfoProvider.ADAPTER_CLASS_5.equalsIgnoreCase(tClassName) ||
                                DeviceInfoProvider.ADAPTER_CLASS_6.equalsIgnoreCase(tClassName)
                        )
                ) {
                    // Stack traces list the innermost frame first, so the next element is the
                    // frame that called the adapter's loadAd.
                    tElement = stackTraceElements[i + 1];
                    externalCaller = tElement.getClassName();
                    break;
                }
                i++;
            }

            if (appPackageName != null) {
                // Keeps at most the first three dot-separated segments. For
                // "com.example.app.feature", "com" is appended, and then the counter allows two
                // more, giving "com.example.app". A two-segment name is left unchanged.
                StringTokenizer tokenizer = new StringTokenizer(appPackageName, ".");
                StringBuilder sb = new StringBuilder();
                if (tokenizer.hasMoreElements()) {
                    sb.append(tokenizer.nextToken());
                    int segmentsRemaining = 2;
                    while (segmentsRemaining-- > 0 && tokenizer.hasMoreElements()) {
                        sb.append(".");
                        sb.append(tokenizer.nextToken());
                    }
                    appPackageName = sb.toString();
                }

                // contains is a substring test, so any caller class whose name includes the
                // trimmed package prefix is dropped. Only callers outside the app remain.
                if (externalCaller != null && externalCaller.contains(appPackageName)) {
                    externalCaller = null;
                }
            } else {
                externalCaller = null;
            }
        }

        boolean designedForFamilies = spec.designedForFamilies;

        AdSizeConfig config = AdsSettingsHolder.getInstance().settings;

        // The larger of the spec's size and the configured size wins. For example, a spec width of
        // 0 with a configured width of 320 gives 320.
        int requestedWidth = Math.max(spec.requestedWidth, config.adWidth);
        int requestedHeight = Math.max(spec.requestedHeight, config.adHeight);

        // The configured fallback rating comes from adUnitId; null becomes "" so it can take part
        // in the comparison below.
        String defaultRating = config.adUnitId;
        if (defaultRating == null) {
            defaultRating = "";
        }

        // Ratings compare by their index in CONTENT_RATINGS, and a value not in that list has
        // index -1, so it loses to any listed one. Collections.max replaces its candidate only on
        // a strictly greater value. On a tie, such as both values being unlisted, the spec's
        // preferredRating is kept.
        String preferredRating = Collections.max(Arrays.asList(spec.preferredRating, defaultRating),
                (a, b) -> (AdSizeConfig.CONTENT_RATINGS.indexOf(a) - AdSizeConfig.CONTENT_RATINGS.indexOf(b)));
        ArrayList list = new ArrayList(spec.extraTags);

        int maxAdContentRating = spec.maxAdRating;

        // Arguments are positional and must follow AdRequestParcel2's constructor order. The
        // spec's whole mediationExtras bundle is passed alongside the adapter-specific sub-bundle
        // taken from it earlier.
        return new AdRequestParcel2(
                8,
                birthdayTime,
                mediationExtras,
                gender,
                keywordList,
                isTestDevice,
                requestedWidth,
                testMode,
                contentUrl,
                null,
                location,
                requestId,
                spec.mediationExtras,
                spec.adapterExtras,
                Collections.unmodifiableList(new ArrayList<>(spec.categoryExclusions)),
                spec.adSize,
                externalCaller,
                designedForFamilies,
                null,
                requestedHeight,
                preferredRating,
                list,
                maxAdContentRating
        );
    }
}
