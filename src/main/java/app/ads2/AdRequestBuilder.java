/*
 * Mutable holder of ad request settings that callers fill field by field before build makes an
 * AdRequestConfig2 from it.
 */
package app.ads2;

import java.util.ArrayList;

import app.ads2.Preconditions;
import app.options.BinderHolder;
import app.options.PublisherSettings;

public final class AdRequestBuilder {

    /**
     * Only ad unit, ad size and ad request are passed to checkNotNull before the config is made;
     * every other field may be left unset.
     */
    public AdRequestConfig2 build() {
        Preconditions.checkNotNull(adUnit, "ad unit must not be null");
        Preconditions.checkNotNull(adSize, "ad size must not be null");
        Preconditions.checkNotNull(adRequest, "ad request must not be null");
        return new AdRequestConfig2(this, null);
    }

    public boolean testMode;
    public AdFormat format;
    /**
     * Starts at 1, while the other int fields start at 0.
     */
    public int count = 1;
    /**
     * Each builder creates its own RequestOptions, so separate builders start with separate
     * options.
     */
    public RequestOptions options = new RequestOptions();
    public ParcelCode parcelCode;
    public AdUnit adUnitConfig;
    public boolean manualLoad = false;
    public AdSizeSpec adSize;
    public String adUnit;
    public PublisherSettings publisherSettings;
    public ParcelableConfig config;
    public AdRequestParcel2 adRequest;
    public ArrayList<String> keywords;
    public AdExtras extras;
    public ArrayList<String> categoryExclusions;
    public ExtraConfig extraConfig;
    public String requestId;
    public RequestSource requestSource;
    public boolean designedForFamiliesOverride;
    public ArrayList<String> adapterClasses;
    public ArrayList<String> adapterNames;
    public int flags;
    public BinderHolder binderHolder;
    public ValueCallback valueCallback;
    public ParcelableVersion adFormat;
    public ConfigTemplate details;
    public boolean enableDebug;




}
