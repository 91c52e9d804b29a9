package app.ads2;

import util.Utils;

public final class AppOpenAdTypeProvider implements Provider3 {
  @Override
  public final Object get() {
    return getAppOpenAdType();
  }

  public static String getAppOpenAdType() {
    Utils.checkNotNull("app_open_ad", "Cannot return null from a non-@Nullable @Provides method");
    return "app_open_ad";
  }
}
