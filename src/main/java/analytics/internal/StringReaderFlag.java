/*
 * Defines a static boolean flag through AnalyticsInitializer from a package-scoped config reader
 * and key, passing true as its third argument. isEnabled always returns true, while getFlag reads
 * the flag's current value.
 */
package analytics.internal;

public final class StringReaderFlag implements FeatureToggle {

  public static final AnalyticsInitializer<Boolean> STRING_READER_FLAG =
      AnalyticsInitializer.defineBoolean(
          new UriConfig(ConfigReader.forPackage("com.google.android.gms.measurement")),
          "measurement.client.string_reader",
          true);

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final boolean getFlag() {
    return STRING_READER_FLAG.get();
  }
}
