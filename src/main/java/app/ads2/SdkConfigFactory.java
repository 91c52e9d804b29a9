package app.ads2;

import android.content.Context;

/**
 * Stand-in (not rebuilt): makes the ad SDK's config runner for AdServiceProvider2. What the runner
 * does is the ad service's own and no file shows a member of it, so create hands a plain runner,
 * never null, and the provider's non-null check lets it through.
 */
public class SdkConfigFactory {

  public SdkConfigRunner create(Context context, SdkVersionInfo versionInfo) {
    return new SdkConfigRunner();
  }
}
