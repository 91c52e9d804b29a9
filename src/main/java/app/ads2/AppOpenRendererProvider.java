package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class AppOpenRendererProvider {
    public final AdRequest2 adRequest2;
    public final Context context;
    public final Executor executor;
    public final WebCookieStore webCookieStore;
    public final AdRequestConfig2 adRequestConfig2;
    public final SdkVersionInfo sdkVersionInfo;

    public AppOpenRendererProvider(AdRequest2 adRequest2, Context context, Executor executor, WebCookieStore webCookieStore, AdRequestConfig2 adRequestConfig2, SdkVersionInfo sdkVersionInfo) {
        this.adRequest2 = adRequest2;
        this.context = context;
        this.executor = executor;
        this.webCookieStore = webCookieStore;
        this.adRequestConfig2 = adRequestConfig2;
        this.sdkVersionInfo = sdkVersionInfo;
    }
}
