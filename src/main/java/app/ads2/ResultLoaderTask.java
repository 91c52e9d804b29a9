/*
 * Holds request settings, a slot config, a result future and a callback executor.
 * buildLegacyResult loads the slot config through the future and reads the request parcel, ad unit
 * ID and parcel code from the signal provider of the loaded value. It then combines them with the
 * legacy spec's ad count and refresh interval into a KeyedValueImpl.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ResultLoaderTask<R extends AdComponentSet<? extends SessionEvent>> {
    public final AdRequestSettings adRequestConfig;
    public final AdSlotConfig adSlotConfig;
    public final AdResultFuture<R> resultFuture;
    public final Executor callbackExecutor;
    public AdResponsePair resultCallback;

    public ResultLoaderTask(AdRequestSettings adRequestConfig, AdSlotConfig adSlotConfig, AdResultFuture<R> resultFuture, Executor callbackExecutor) {
        this.adRequestConfig = adRequestConfig;
        this.adSlotConfig = adSlotConfig;
        this.resultFuture = resultFuture;
        this.callbackExecutor = callbackExecutor;
    }

    @Deprecated
    public final KeyedValue buildLegacyResult() {
        AdRequestConfig2 requestParams = this.resultFuture.load(this.adSlotConfig).get().getSignalProvider();
        AdRequestParcel2 adRequestParcel = requestParams.requestParcel;
        String adUnitId = requestParams.adUnitId;
        ParcelCode parcelCode = requestParams.parcelCode;
        // Requires adRequestConfig to be a LegacyAdSlotConfig; any other type throws
        // ClassCastException here.
        LegacyAdSlotConfig legacyConfig = (LegacyAdSlotConfig) this.adRequestConfig;
        // The maximum ad count is parsed from the legacy spec's size by ConfigParser rather than
        // taken from a stored field.
        int maxCount = new ConfigParser(legacyConfig.adSpec.size).parse().maxAdCount;
        return new KeyedValueImpl(adRequestParcel, adUnitId, maxCount, legacyConfig.adSpec.refreshInterval, parcelCode);
    }
}
