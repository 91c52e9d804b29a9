/*
 * Holds one ad request's settings, all taken from an AdRequestBuilder in the constructor and fixed
 * after that. Most fields are plain reference assignments, so the two adapter lists are shared
 * with the builder rather than duplicated. The request parcel is rebuilt from the builder's ad
 * request, and the ad unit and config fall back to other values when the builder leaves them
 * unset. buildAdInfo wraps the stored binder as a listener interface each time it is called.
 */
package app.ads2;

import ads.internal.AdUtil;
import ads.sdk.NativeAdOptions;
import app.options.BinderHolder;

import java.util.ArrayList;

public final class AdRequestConfig2 {
    public final BinderHolder binderHolder;
    public final ParcelableVersion adFormat;
    public final AdSizeSpec adSizeSpec;
    public final ArrayList<String> adapterClasses;
    public final AdRequestParcel2 requestInfo;
    public final ParcelableConfig config;
    public final ConfigCopy configCopy;
    public final String requestId;
    public final String adUnitId;
    public final int flags;
    public final RequestSource requestSource;
    public final ValueCallback valueCallback;
    public final AdUnit adUnit;
    public final boolean enableDebug;
    public final ArrayList<String> adapterNames;
    public final ParcelCode parcelCode;

    /**
     * Returns null when no binder holder was supplied; otherwise the held binder is wrapped
     * through the stub's asInterface on every call.
     */
    public final IRemoteAdLoadListener buildAdInfo() {
        if (this.binderHolder == null) {
            return null;
        }
        return ShouldDelayBannerListenerStub.asInterface(this.binderHolder.binder);
    }

    public AdRequestConfig2(AdRequestBuilder adRequestBuilder, RequestOptions options) {
        this.requestId = adRequestBuilder.requestId;
        this.adUnitId = adRequestBuilder.adUnit;
        this.requestSource = adRequestBuilder.requestSource;
        this.adSizeSpec = adRequestBuilder.adSize;
        // The families flag is true if either the ad request or the builder override sets it, and
        // tagForChildDirected is passed through AdUtil.normalizeTag before it is stored.
        this.requestInfo = new AdRequestParcel2(adRequestBuilder.adRequest.versionCode, adRequestBuilder.adRequest.timestamp, adRequestBuilder.adRequest.extras, adRequestBuilder.adRequest.legacyPriority, adRequestBuilder.adRequest.keywords, adRequestBuilder.adRequest.testMode, adRequestBuilder.adRequest.requestType, adRequestBuilder.adRequest.designedForFamilies || adRequestBuilder.designedForFamiliesOverride, adRequestBuilder.adRequest.contentUrl, adRequestBuilder.adRequest.adSize, adRequestBuilder.adRequest.location, adRequestBuilder.adRequest.publisherId, adRequestBuilder.adRequest.publisherExtras, adRequestBuilder.adRequest.adapterExtras, adRequestBuilder.adRequest.categoryExclusions, adRequestBuilder.adRequest.requestAgent, adRequestBuilder.adRequest.requestPackage, adRequestBuilder.adRequest.manualImpressions, adRequestBuilder.adRequest.contentInfo, adRequestBuilder.adRequest.maxAdRating, adRequestBuilder.adRequest.contentMapping, adRequestBuilder.adRequest.testDevices, AdUtil.normalizeTag(adRequestBuilder.adRequest.tagForChildDirected));
        // Fallback order: the builder's ad unit config, then the video options of the builder's
        // config, then null when both are absent.
        this.adUnit = adRequestBuilder.adUnitConfig != null ? adRequestBuilder.adUnitConfig : adRequestBuilder.config != null ? adRequestBuilder.config.videoOptions : null;
        this.adapterClasses = adRequestBuilder.adapterClasses;
        this.adapterNames = adRequestBuilder.adapterNames;
        // A config is kept only when adapter classes exist; in that case a missing builder config
        // is replaced by one built from default NativeAdOptions.
        if (this.adapterClasses == null) {
            this.config = null;
        } else {
            this.config = adRequestBuilder.config != null ? adRequestBuilder.config : new ParcelableConfig(new NativeAdOptions.Builder().build());
        }
        this.parcelCode = adRequestBuilder.parcelCode;
        this.flags = adRequestBuilder.flags;
        this.binderHolder = adRequestBuilder.binderHolder;
        this.valueCallback = adRequestBuilder.valueCallback;
        this.adFormat = adRequestBuilder.adFormat;
        // The details are wrapped in a new ConfigCopy whose second argument is always null here.
        this.configCopy = new ConfigCopy(adRequestBuilder.details, null);
        this.enableDebug = adRequestBuilder.enableDebug;
    }
}
