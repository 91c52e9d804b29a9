/*
 * Supplies the fixed ad type string "app_open_ad" through get() and through a static accessor.
 */
package app.ads2;


public final class AppOpenAdTypeProvider implements Provider3 {
  @Override
  public final Object get() {
    return getAppOpenAdType();
  }

  public static String getAppOpenAdType() {
    Preconditions.checkNotNull("app_open_ad", "Cannot return null from a non-@Nullable @Provides method");
    return "app_open_ad";
  }
}
