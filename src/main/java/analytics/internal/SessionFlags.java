/*
 * Defines three session booleans in the measurement config package, each declared with default
 * true, but keeps only the check-on-reset flag in a field. `isOverridden` returns that flag's
 * current value, and `isEnabledFlag` always returns true.
 */
package analytics.internal;

public final class SessionFlags implements FlagReader {

  public static final AnalyticsInitializer<Boolean> SESSION_CHECK_ON_RESET;

  static {
    UriConfig uriConfig = new UriConfig(ConfigReader.forPackage("com.google.android.gms.measurement"));
    SESSION_CHECK_ON_RESET = AnalyticsInitializer.defineBoolean(uriConfig,
        "measurement.client.sessions.check_on_reset_and_enable2", true);
    AnalyticsInitializer.defineBoolean(uriConfig, "measurement.client.sessions.check_on_startup",
        true);
    AnalyticsInitializer.defineBoolean(uriConfig,
        "measurement.client.sessions.start_session_before_view_screen", true);
  }

  public SessionFlags() {
  }

  @Override
  public final boolean isEnabledFlag() {
    return true;
  }

  @Override
  public final boolean isOverridden() {
    return SESSION_CHECK_ON_RESET.get().booleanValue();
  }

}
