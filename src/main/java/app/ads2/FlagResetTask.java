package app.ads2;

/**
 * Task that clears the pending flag of a {@link FlagHolder}.
 */
public final class FlagResetTask implements Runnable {
  public final FlagHolder owner;

  /**
   * @param owner the object whose pending flag should be reset
   */
  public FlagResetTask(FlagHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.pending = false;
  }
}
