/*
 * Immutable bundle of an ad configuration, a string value and settings, each assigned once in the
 * constructor.
 */
package app.ads2;

public class AdDependencies {
  public final Settings settings;
  public final String value;
  public final AdConfiguration configuration;

  public AdDependencies(AdConfiguration configuration, String value, Settings settings) {
    this.configuration = configuration;
    this.value = value;
    this.settings = settings;
  }
}
