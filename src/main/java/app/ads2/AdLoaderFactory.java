package app.ads2;

import android.content.Context;
import android.os.Bundle;

public class AdLoaderFactory {

    public final SettingsSource settings;
    public final AdLoaderBuilderCreatorProxy2 requestConfig;
    public final StorageSource storage;
    public final OverlayCreatorLoader clock;

    public AdLoaderFactory(SettingsSource settings, AdLoaderBuilderCreatorProxy2 requestConfig,
            SettingManagerCreator settingManager, StorageSource storage, RequestSource requestSource,
            ReportingSource reportingSource, OverlayCreatorLoader clock, HostSource hostSource) {
        this.settings = settings;
        this.requestConfig = requestConfig;
        this.storage = storage;
        this.clock = clock;
    }

    public final AdLoadHandle createAdLoader(Context context, Callback2 callback2) {
        return (AdLoadHandle) new DynamiteLoaderTask(context, callback2).load(context, false);
    }

    public static void sendNoAdsFallback(Context context, String str) {
        Bundle b = new Bundle();
        b.putString("action", "no_ads_fallback");
        b.putString("flow", str);

        DeviceInfoProvider deviceInfoProvider = AdsConfig.INSTANCE.infoProvider;
        String appId = AdsConfig.INSTANCE.config.appId;
        if (deviceInfoProvider != null) {
            DeviceInfoProvider.sendEvent(context, appId, "gmob-apps", b, new PingCallback());
        } else {
            throw null;
        }
    }
}
