/*
 * Supplies the constant ad type string app_open_ad, both statically and through get.
 */
package app.ads2;

public final class AppOpenAdTypeProvider3 implements Provider3 {
    public static String provideAdType() {
        Preconditions.AdLogger.checkNotNull("app_open_ad", "Cannot return null from a non-@Nullable @Provides method");
        return "app_open_ad";
    }

    @Override
    public final Object get() {
        return provideAdType();
    }
}
