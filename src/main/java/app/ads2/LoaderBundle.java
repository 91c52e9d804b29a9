package app.ads2;

import android.content.Context;

public final class LoaderBundle {
    public final Context context;
    public final SdkVersionInfo sdkVersionInfo;
    public final AdRequestConfig2 requestConfig;
    public final ListeningExecutor executor;

    public LoaderBundle(Context context, SdkVersionInfo sdkVersionInfo, AdRequestConfig2 requestConfig, ListeningExecutor executor) {
        this.context = context;
        this.sdkVersionInfo = sdkVersionInfo;
        this.requestConfig = requestConfig;
        this.executor = executor;
    }
}
