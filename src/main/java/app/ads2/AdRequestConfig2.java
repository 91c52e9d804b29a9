package app.ads2;

import ads.internal.AdUtil;
import app.options.BinderHolder;
import app.options.ConfigFactory;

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
    public final int flags;
    public final RequestSource requestSource;
    public final ValueCallback valueCallback;
    public final AdUnit adUnit;
    public final boolean enableDebug;
    public final ArrayList<String> adapterNames;
    public final ParcelCode parcelCode;

    public final IRemoteAdLoadListener buildAdInfo() {
        if (this.binderHolder == null) {
            return null;
        }
        return ShouldDelayBannerListenerStub.asInterface(this.binderHolder.binder);
    }

    public AdRequestConfig2(AdRequestBuilder adRequestBuilder, RequestOptions options) {
        this.requestId = adRequestBuilder.requestId;
        this.requestSource = adRequestBuilder.requestSource;
        this.adSizeSpec = adRequestBuilder.adSizeSpec;
        this.requestInfo = new AdRequestParcel2(adRequestBuilder.adUnitId.versionCode, adRequestBuilder.adUnitId.timestamp, adRequestBuilder.adUnitId.extras, adRequestBuilder.adUnitId.legacyPriority, adRequestBuilder.adUnitId.keywords, adRequestBuilder.adUnitId.testMode, adRequestBuilder.adUnitId.requestType, adRequestBuilder.adUnitId.designedForFamilies || adRequestBuilder.designedForFamiliesOverride, adRequestBuilder.adUnitId.contentUrl, adRequestBuilder.adUnitId.adSize, adRequestBuilder.adUnitId.location, adRequestBuilder.adUnitId.publisherId, adRequestBuilder.adUnitId.publisherExtras, adRequestBuilder.adUnitId.adapterExtras, adRequestBuilder.adUnitId.categoryExclusions, adRequestBuilder.adUnitId.requestAgent, adRequestBuilder.adUnitId.requestPackage, adRequestBuilder.adUnitId.manualImpressions, adRequestBuilder.adUnitId.contentInfo, adRequestBuilder.adUnitId.maxAdRating, adRequestBuilder.adUnitId.contentMapping, adRequestBuilder.adUnitId.testDevices, AdUtil.normalizeTag(adRequestBuilder.adUnitId.tagForChildDirected));
        this.adUnit = adRequestBuilder.adUnit != null ? adRequestBuilder.adUnit : adRequestBuilder.config != null ? adRequestBuilder.config.extras : null;
        this.adapterClasses = adRequestBuilder.adapterClasses;
        this.adapterNames = adRequestBuilder.adapterNames;
        if (this.adapterClasses == null) {
            this.config = null;
        } else {
            this.config = adRequestBuilder.config != null ? adRequestBuilder.config : new ParcelableConfig(new ConfigFactory.Builder().build());
        }
        this.parcelCode = adRequestBuilder.parcelCode;
        this.flags = adRequestBuilder.flags;
        this.binderHolder = adRequestBuilder.binderHolder;
        this.valueCallback = adRequestBuilder.valueCallback;
        this.adFormat = adRequestBuilder.adFormat;
        this.configCopy = new ConfigCopy(adRequestBuilder.details, null);
        this.enableDebug = adRequestBuilder.enableDebug;
    }
}
