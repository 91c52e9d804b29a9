/*
 * Immutable ad request that carries device, app, targeting and request settings across a process
 * boundary as a tagged parcel. Callers build it through one positional constructor, which stores
 * each argument in a public final field. The Android framework serializes it through
 * writeToParcel, where every field is written under a fixed numeric id between one header pair.
 * The static CREATOR is the entry point the framework uses to rebuild instances from a parcel.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

/**
 * Parameters are treated as non-null by default for static analysis, yet the constructor still
 * checks some list arguments for null at runtime.
 */
@ParametersAreNonnullByDefault
public final class AdRequestParcel extends AbstractSafeParcelable {
    /**
     * Parcelable requires this public static CREATOR field, and the framework looks it up to turn
     * a parcel back into an AdRequestParcel.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final Bundle appSettings;
    public final String contentUrl;
    public final List<String> keywords;
    public final int orientation;
    public final String pageUrl;
    public final String requestToken;
    public final int rotation;
    public final boolean testMode;
    /**
     * Written first in the stream, under id 1, so a reader meets the version before any other
     * field.
     */
    public final int versionCode;

    /**
     * Arguments are positional and their order does not follow the parcel ids: list2 becomes
     * categories (id 27) while list3 becomes testDevices (id 30), and z2 becomes cookiesEnabled
     * (id 40) though it sits next to scale. Swapping two arguments of the same type still compiles
     * but silently changes which id each value is written under.
     */
    public AdRequestParcel(int i, Bundle bundle, AdRequestParcel2 adRequestInfo, AdSizeSpec adSizeSpec, String str, ApplicationInfo applicationInfo, PackageInfo packageInfo, String str2, String str3, String str4, SdkVersionInfo versionInfo, Bundle bundle2, int i2, List<String> list, Bundle bundle3, boolean z, int i3, int i4, float f, String str5, long j, String str6, List<String> list2, String str7, ParcelableConfig parcelableConfig, List<String> list3, long j2, String str8, float f2, boolean z2, int i5, int i6, boolean z3, boolean z4, String str9, String str10, boolean z5, int i7, Bundle bundle4, String str11, VideoOptions videoOptions, boolean z6, Bundle bundle5, String str12, String str13, String str14, boolean z7, List<Integer> list4, String str15, List<String> list5, int i8, boolean z8, boolean z9, boolean z10, ArrayList<String> arrayList, String str16, ParcelableVersion adFormat, String str17, Bundle bundle6) {
        this.versionCode = i;
        this.extras = bundle;
        this.requestInfo = adRequestInfo;
        this.signals = adSizeSpec;
        this.adUnit = str;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.hostPackage = str2;
        this.webViewBaseUrl = str3;
        this.contentUrl = str4;
        this.adSize = versionInfo;
        this.appSettings = bundle2;
        this.orientation = i2;
        this.keywords = list;
        // A null test-device list becomes an empty list and a non-null one is wrapped read-only,
        // so id 30 is always written with a list and the field cannot be mutated through this
        // reference.
        this.testDevices = list3 == null ? Collections.emptyList() : Collections.unmodifiableList(list3);
        this.targeting = bundle3;
        this.testMode = z;
        this.screenWidth = i3;
        this.screenHeight = i4;
        this.density = f;
        this.userAgent = str5;
        this.timestamp = j;
        this.mediationId = str6;
        // Same null-to-empty rule as testDevices; the other lists, such as keywords, errorCodes
        // and tags, are stored exactly as passed and may be null.
        this.categories = list2 == null ? Collections.emptyList() : Collections.unmodifiableList(list2);
        this.locale = str7;
        this.location = parcelableConfig;
        this.deadline = j2;
        this.requestToken = str8;
        this.scale = f2;
        this.cookiesEnabled = z2;
        this.rotation = i5;
        this.nativeFlags = i6;
        this.useWebView = z3;
        this.forceRefresh = z4;
        this.publisherId = str9;
        this.adNetwork = str10;
        this.personalized = z5;
        this.mediaType = i7;
        this.networkExtras = bundle4;
        this.requestAgent = str11;
        this.videoOptions = videoOptions;
        this.useCache = z6;
        this.pluginData = bundle5;
        this.cookie = str12;
        this.referrer = str13;
        this.attributionId = str14;
        this.cachingAllowed = z7;
        // Kept as given, so null here means id 53 is left out of the parcel rather than written as
        // an empty list.
        this.errorCodes = list4;
        this.sessionId = str15;
        this.blockedPackages = list5;
        this.retryCount = i8;
        this.debugMode = z8;
        this.hasConsent = z9;
        this.nonPersonalized = z10;
        this.tags = arrayList;
        this.slotId = str16;
        this.adFormat = adFormat;
        this.pageUrl = str17;
        this.extraParams = bundle6;
    }

    /**
     * The flags value i is passed only to nested parcelables; primitives, strings and bundles are
     * written without it.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is handed to finishHeader at the end, so every field must be
        // written between these two calls.
        int headerStart = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 1, this.versionCode);
        ParcelHelper.writeBundle(parcel, 2, this.extras, false);
        ParcelHelper.writeParcelable(parcel, 3, this.requestInfo, i, false);
        ParcelHelper.writeParcelable(parcel, 4, this.signals, i, false);
        ParcelHelper.writeString(parcel, 5, this.adUnit, false);
        ParcelHelper.writeParcelable(parcel, 6, this.applicationInfo, i, false);
        ParcelHelper.writeParcelable(parcel, 7, this.packageInfo, i, false);
        ParcelHelper.writeString(parcel, 8, this.hostPackage, false);
        ParcelHelper.writeString(parcel, 9, this.webViewBaseUrl, false);
        ParcelHelper.writeString(parcel, 10, this.contentUrl, false);
        ParcelHelper.writeParcelable(parcel, 11, this.adSize, i, false);
        ParcelHelper.writeBundle(parcel, 12, this.appSettings, false);
        ParcelHelper.writeInt(parcel, 13, this.orientation);
        ParcelHelper.writeStringList(parcel, 14, this.keywords, false);
        ParcelHelper.writeBundle(parcel, 15, this.targeting, false);
        ParcelHelper.writeBoolean(parcel, 16, this.testMode);
        // Ids jump from 16 to 18; ids are tags, not positions, so a gap is harmless as long as no
        // id is reused with a different type.
        ParcelHelper.writeInt(parcel, 18, this.screenWidth);
        ParcelHelper.writeInt(parcel, 19, this.screenHeight);
        ParcelHelper.writeFloat(parcel, 20, this.density);
        ParcelHelper.writeString(parcel, 21, this.userAgent, false);
        ParcelHelper.writeLong(parcel, 25, this.timestamp);
        ParcelHelper.writeString(parcel, 26, this.mediationId, false);
        ParcelHelper.writeStringList(parcel, 27, this.categories, false);
        ParcelHelper.writeString(parcel, 28, this.locale, false);
        ParcelHelper.writeParcelable(parcel, 29, this.location, i, false);
        ParcelHelper.writeStringList(parcel, 30, this.testDevices, false);
        ParcelHelper.writeLong(parcel, 31, this.deadline);
        ParcelHelper.writeString(parcel, 33, this.requestToken, false);
        ParcelHelper.writeFloat(parcel, 34, this.scale);
        ParcelHelper.writeInt(parcel, 35, this.rotation);
        ParcelHelper.writeInt(parcel, 36, this.nativeFlags);
        ParcelHelper.writeBoolean(parcel, 37, this.useWebView);
        ParcelHelper.writeBoolean(parcel, 38, this.forceRefresh);
        ParcelHelper.writeString(parcel, 39, this.publisherId, false);
        // cookiesEnabled is written here under id 40 rather than beside scale, because write order
        // follows the id sequence, not the constructor.
        ParcelHelper.writeBoolean(parcel, 40, this.cookiesEnabled);
        ParcelHelper.writeString(parcel, 41, this.adNetwork, false);
        ParcelHelper.writeBoolean(parcel, 42, this.personalized);
        ParcelHelper.writeInt(parcel, 43, this.mediaType);
        ParcelHelper.writeBundle(parcel, 44, this.networkExtras, false);
        ParcelHelper.writeString(parcel, 45, this.requestAgent, false);
        ParcelHelper.writeParcelable(parcel, 46, this.videoOptions, i, false);
        ParcelHelper.writeBoolean(parcel, 47, this.useCache);
        ParcelHelper.writeBundle(parcel, 48, this.pluginData, false);
        ParcelHelper.writeString(parcel, 49, this.cookie, false);
        ParcelHelper.writeString(parcel, 50, this.referrer, false);
        ParcelHelper.writeString(parcel, 51, this.attributionId, false);
        ParcelHelper.writeBoolean(parcel, 52, this.cachingAllowed);
        // The integer list is written by hand and skipped entirely when absent.
        List<Integer> list = this.errorCodes;
        if (list != null) {
            int listStart = ParcelHelper.beginListHeader(parcel, 53);
            int size = list.size();
            // The block holds the element count followed by each value, so a list of 3 and 7
            // writes 2, 3, 7; a null element would throw NullPointerException on intValue.
            parcel.writeInt(size);
            for (int i2 = 0; i2 < size; i2++) {
                parcel.writeInt(list.get(i2).intValue());
            }
            // Closes only the list block opened for id 53, which sits inside the outer header.
            ParcelHelper.finishHeader(parcel, listStart);
        }
        ParcelHelper.writeString(parcel, 54, this.sessionId, false);
        ParcelHelper.writeStringList(parcel, 55, this.blockedPackages, false);
        ParcelHelper.writeInt(parcel, 56, this.retryCount);
        ParcelHelper.writeBoolean(parcel, 57, this.debugMode);
        ParcelHelper.writeBoolean(parcel, 58, this.hasConsent);
        ParcelHelper.writeBoolean(parcel, 59, this.nonPersonalized);
        ParcelHelper.writeStringList(parcel, 60, this.tags, false);
        ParcelHelper.writeString(parcel, 61, this.slotId, false);
        ParcelHelper.writeParcelable(parcel, 63, this.adFormat, i, false);
        ParcelHelper.writeString(parcel, 64, this.pageUrl, false);
        // The last field must come before finishHeader below, or it would fall outside the header
        // block opened at the start.
        ParcelHelper.writeBundle(parcel, 65, this.extraParams, false);
        ParcelHelper.finishHeader(parcel, headerStart);
    }

    /**
     * These declarations follow writeToParcel, but their order has no effect; only the sequence of
     * writes decides the parcel layout.
     */
    public final boolean useWebView;
    public final String adUnit;
    public final Bundle networkExtras;
    public final boolean hasConsent;
    public final ArrayList<String> tags;
    public final AdSizeSpec signals;
    public final String requestAgent;
    public final String userAgent;
    public final List<String> blockedPackages;
    public final VideoOptions videoOptions;
    public final String adNetwork;
    public final String publisherId;
    public final String slotId;
    public final String mediationId;
    public final Bundle pluginData;
    public final float density;
    public final String referrer;
    public final Bundle extraParams;
    public final String attributionId;
    public final AdRequestParcel2 requestInfo;
    public final boolean personalized;
    public final boolean cachingAllowed;
    public final List<Integer> errorCodes;
    public final String sessionId;
    public final SdkVersionInfo adSize;
    public final String hostPackage;
    public final int nativeFlags;
    public final long timestamp;
    public final boolean forceRefresh;
    public final String locale;
    public final Bundle extras;
    public final long deadline;
    public final ParcelableVersion adFormat;
    public final ApplicationInfo applicationInfo;
    public final int retryCount;
    public final int mediaType;
    public final String cookie;
    public final boolean cookiesEnabled;
    public final ParcelableConfig location;
    public final boolean debugMode;
    public final boolean useCache;
    public final boolean nonPersonalized;
    public final PackageInfo packageInfo;
    public final int screenHeight;
    public final int screenWidth;
    public final String webViewBaseUrl;
    public final float scale;
    public final Bundle targeting;
    public final List<String> categories;
    public final List<String> testDevices;
}
