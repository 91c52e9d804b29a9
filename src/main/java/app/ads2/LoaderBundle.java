package app.ads2;

import android.content.Context;

public final class LoaderBundle {
    public final Context getAppContext;
    public final SdkVersionInfo sdkVersionInfo;
    public final Provider4<AdRequestConfig2> adRequestConfig2Provider;
    public final ListeningExecutor get;

    public LoaderBundle(Context getAppContext, SdkVersionInfo sdkVersionInfo, Provider4<AdRequestConfig2> adRequestConfig2Provider, ListeningExecutor get) {
        this.getAppContext = getAppContext;
        this.sdkVersionInfo = sdkVersionInfo;
        this.adRequestConfig2Provider = adRequestConfig2Provider;
        this.get = get;
    }
}
