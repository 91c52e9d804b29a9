/*
 * Runnable that calls applyFlag on its ConfigSource with the stored Boolean and true when it runs.
 */
package app.analytics2;

public final class DeferredFlagSetter implements Runnable {

  public final ConfigSource target;
  public final Boolean value;

  @Override
  public final void run() {
    target.applyFlag(value, true);
  }

  public DeferredFlagSetter(ConfigSource target, Boolean value) {
    this.target = target;
    this.value = value;
  }
}
