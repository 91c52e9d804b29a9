package app.ads2;

import android.content.Context;

/** What ContextProvider5 builds: the context, SDK version and request config of an ad. */
public class AdInfo {
  public final AdRequestConfig2 parcel;
  public final SdkVersionInfo sdkVersionInfo;
  public final Context thisContext;

  public AdInfo(Context thisContext, SdkVersionInfo sdkVersionInfo, AdRequestConfig2 parcel) {
    this.thisContext = thisContext;
    this.sdkVersionInfo = sdkVersionInfo;
    this.parcel = parcel;
  }
}
