/*
 * Pairs a name with a Settings2 object, both fixed at construction.
 */
package app.ads2;

public class NamedSettings {
  public final Settings2 config;
  public final String name;

  public NamedSettings(String name, Settings2 config) {
    this.name = name;
    this.config = config;
  }
}
