/*
 * A DeeplinkFlags whose isActive reads a boolean flag from measurement config, with a default of
 * true.
 */
package analytics.internal;

public final class MeasurementFlag implements DeeplinkFlags {

  @Override public boolean isActive() {
    return RETRIEVE_DEEPLINK_FLAG.get().booleanValue();
  }

  public static final AnalyticsInitializer<Boolean> RETRIEVE_DEEPLINK_FLAG;
  static {
    // Built once at class load, so every instance shares the same flag.
    UriConfig uriConfig = new UriConfig(ConfigReader.forPackage("com.google.android.gms.measurement"));
    RETRIEVE_DEEPLINK_FLAG = AnalyticsInitializer.defineBoolean(uriConfig, "measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
  }
}
