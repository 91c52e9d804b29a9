/*
 * Immutable holder grouping the Android context, SDK version info, request configuration and
 * executor in public final fields set once by the constructor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CacheDependencies {
  public final Context context;
  public final SdkVersionInfo sdkVersion;
  public final AdRequestConfig2 requestConfig;
  public final Executor executor;

  public CacheDependencies(Context context, SdkVersionInfo sdkVersion, AdRequestConfig2 requestConfig, Executor executor) {
    this.context = context;
    this.sdkVersion = sdkVersion;
    this.requestConfig = requestConfig;
    this.executor = executor;
  }
}
