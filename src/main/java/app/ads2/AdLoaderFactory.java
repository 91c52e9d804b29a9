/*
 * Builds ad loaders through a dynamically loaded task and sends a no-ads fallback event. The
 * constructor keeps four of its arguments in public fields. createAdLoader passes the context and
 * callback to a new DynamiteLoaderTask and returns its load result as an AdLoadHandle.
 * sendNoAdsFallback packs an action and a flow name into a Bundle and sends it through the shared
 * device info provider.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

public class AdLoaderFactory {

    public final SignalSourceA settings;
    public final AdLoaderBuilderCreatorProxy2 requestConfig;
    public final SignalSourceD storage;
    public final OverlayCreatorLoader clock;

    public AdLoaderFactory(SignalSourceA settings, AdLoaderBuilderCreatorProxy2 requestConfig,
            SettingManagerCreator settingManager, SignalSourceD storage, SignalSourceE requestSource,
            ReportingSource reportingSource, OverlayCreatorLoader clock, SignalSourceH hostSource) {
        this.settings = settings;
        this.requestConfig = requestConfig;
        this.storage = storage;
        this.clock = clock;
    }

    public final AdLoadHandle createAdLoader(Context context, Callback2 callback2) {
        // The result of load is cast to AdLoadHandle, so any other returned type fails here with a
        // ClassCastException.
        return (AdLoadHandle) new DynamiteLoaderTask(context, callback2).load(context, false);
    }

    public static void sendNoAdsFallback(Context context, String str) {
        // The event bundle holds the fixed action "no_ads_fallback" and the caller's string under
        // "flow"; for example, flow "banner" gives action=no_ads_fallback, flow=banner.
        Bundle b = new Bundle();
        b.putString("action", "no_ads_fallback");
        b.putString("flow", str);

        DeviceInfoProvider deviceInfoProvider = AdsConfig.INSTANCE.infoProvider;
        // The version from the shared config is sent as the app id of the event.
        String appId = AdsConfig.INSTANCE.config.version;
        if (deviceInfoProvider != null) {
            DeviceInfoProvider.sendEvent(context, appId, "gmob-apps", b, new PingCallback());
        } else {
            throw null;
        }
    }
}
