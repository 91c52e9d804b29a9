package analytics.internal;

/**
 * Attaches one throwable to another as suppressed.
 */
public abstract class ThrowableMerger {
  public abstract void addSuppressed(Throwable thrown, Throwable suppressed);
}
