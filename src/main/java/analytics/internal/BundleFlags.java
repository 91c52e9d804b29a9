/*
 * Supplies the per-iteration bundle limit from a long flag in the measurement config package, with
 * 2 as its declared default; `getMaxBundles` unboxes the flag's current value.
 */
package analytics.internal;

public final class BundleFlags implements BundleSource {

  public static final AnalyticsInitializer<Long> MAX_BUNDLES;

  @Override
  public final long getMaxBundles() {
    return MAX_BUNDLES.get().longValue();
  }

  public BundleFlags() {
  }

  static {
    UriConfig uriConfig = new UriConfig(ConfigReader.forPackage("com.google.android.gms.measurement"));
    AnalyticsInitializer.defineLong(uriConfig, "measurement.id.max_bundles_per_iteration", 0L);
    MAX_BUNDLES = AnalyticsInitializer.defineLong(uriConfig, "measurement.max_bundles_per_iteration",
        2L);
  }

}
