package app.runtime;

import android.content.Context;

import app.ads2.ConfigStore;
import app.ads2.Executors2;
import app.ads2.SdkVersionInfo;
import app.ads2.Preconditions.AdLogger;

/**
 * A view's signals host: builds the click-signals store for the SDK version in the background;
 * touches on the view go to it once it is there (TouchForwarder).
 */
public final class WebSettings2 {
    public final Context context;
    public final SdkVersionInfo config;
    public volatile ConfigStore configStore;

    public WebSettings2(Context context, SdkVersionInfo config) {
        this.context = context;
        this.config = config;
        Executors2.executor.execute(() -> {
            try {
                configStore = (ConfigStore) new ConfigFetchCallable(this).call();
            } catch (Exception e) {
                AdLogger.logError("Could not build the signals store.", e);
            }
        });
    }
}
