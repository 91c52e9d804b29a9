/*
 * Holds a Settings2 and a SlotRequestHolder, both final and set once.
 */
package app.ads2;

public class Instances {
  public final SlotRequestHolder log;
  public final Settings2 settings;

  public Instances(Settings2 settings, SlotRequestHolder log) {
    this.settings = settings;
    this.log = log;
  }
}
