/*
 * Builds a static array of two LongFlag factories, short-lived and long-lived.
 */
package app.model;

public final class PreferencesStore {
  public static final LongFlag[] factories;

  static {
    factories = new LongFlag[]{new ShortLivedFactory(LongFlag.of("")), new LongLivedFactory(LongFlag.of(""))};
  }
}
