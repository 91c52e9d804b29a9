package app.ads2;

import android.content.Context;

public class AdInfo {
  public final ResponseInterface m;
  public final AdRequestConfig2 parcel;
  public final SdkVersionInfo sdkVersionInfo;
  public final Context thisContext;

  public AdInfo(Context thisContext, SdkVersionInfo sdkVersionInfo, AdRequestConfig2 parcel) {
    this.thisContext = thisContext;
    this.sdkVersionInfo = sdkVersionInfo;
    this.parcel = parcel;
  }

  public AdInfo(ResponseInterface m) {
    this.m = m;
  }
}
