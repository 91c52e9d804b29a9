/*
 * Flag reader backed by one boolean measurement config flag declared with default false.
 * `isEnabledFlag` always returns true, and `isOverridden` returns the flag's current value.
 */
package analytics.internal;

public final class IntegrationFlags implements FlagReader {

  public static final AnalyticsInitializer<Boolean> ENABLED = AnalyticsInitializer.defineBoolean(
      new UriConfig(ConfigReader.forPackage("com.google.android.gms.measurement")),
      "measurement.integration.disable_firebase_instance_id", false);

  @Override
  public final boolean isEnabledFlag() {
    return true;
  }

  @Override
  public final boolean isOverridden() {
    return ENABLED.get().booleanValue();
  }

}
