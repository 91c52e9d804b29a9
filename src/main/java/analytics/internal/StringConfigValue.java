package analytics.internal;

/**
 * A config entry whose raw values are kept only when they are strings.
 */
public final class StringConfigValue extends AnalyticsInitializer {
  public StringConfigValue(UriConfig uriConfig, String name, String defaultValue) {
    super(uriConfig, name, defaultValue, true, null);
  }

  @Override
  public final Object convertValue(Object obj) {
    // Any value that is not a String turns into null.
    if (obj instanceof String) {
      return (String) obj;
    }
    return null;
  }
}
