/*
 * Listener that adds one UpdateMessage to the Callbacks builder it is given. The message is built
 * from the enabled flag and level captured at construction.
 */
package app.ads2;

public final class FlagUpdate implements Listener3 {
  public final int level;
  public final boolean enabled;  
  
  @Override
  public final void apply(Callbacks.Builder builder) {
    boolean enabled = this.enabled;
    int level = this.level;
    
    UpdateMessage.Builder b = (UpdateMessage.Builder) UpdateMessage.DEFAULT_INSTANCE.newBuilder();
    // setEnabled is called only when the value differs from the default instance's, while the
    // level is set every time.
    if (((UpdateMessage) b.instance).enabled != enabled) b.setEnabled(enabled);
    b.setLevel(level);    
    UpdateMessage um = (UpdateMessage) b.build();
    
    // The target builder gets the same copyOnWrite guard before its instance is modified.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    Callbacks.addUpdate(builder.instance, um);
  }

  public FlagUpdate(boolean enabled, int level) {
    this.enabled = enabled;
    this.level = level;
  }
}
