/*
 * Long-valued config flag whose `convertValue` turns raw values into `Long`, logging those it
 * cannot convert.
 */
package analytics.internal;

import android.util.Log;

public final class LongFlag extends AnalyticsInitializer {

  @Override
  public final Object convertValue(Object raw) {
    Long value;
    // A `Long` passes through and a numeric string is parsed, so "42" gives 42. Anything else,
    // including null or an unparsable string, is logged under `PhenotypeFlag` and yields null.
    if (raw instanceof Long) {
      value = (Long) raw;
    } else {
      if (raw instanceof String) {
        try {
          return Long.parseLong((String) raw);
        } catch (NumberFormatException ignored) {
        }
      }
      String name = super.getFlagName();
      String rawString = String.valueOf(raw);
      Log.e("PhenotypeFlag", "Invalid long value for " + name + ": " + rawString);
      value = null;
    }
    return value;
  }

  public LongFlag(UriConfig uri, String name, Long defaultValue) {
    super(uri, name, defaultValue, true, null);
  }

}
