/*
 * Pairs an Instances with a Settings2; both are final and set once.
 */
package app.ads2;

public class InstanceSettingsPair {
  public final Settings2 settings;
  public final Instances instances;

  public InstanceSettingsPair(Instances instances, Settings2 settings) {
    this.instances = instances;
    this.settings = settings;
  }
}
