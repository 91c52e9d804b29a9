package analytics.internal;

/**
 * Exposes whether a flag is active and whether it is ready.
 */
public interface FlagHolder {
  public boolean isActive();
  public boolean isReady();
}
