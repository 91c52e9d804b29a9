package analytics.internal;

/**
 * Exposes whether a listener flag is active and ready.
 */
public interface ListenerFlag {
  public boolean isActive();
  public boolean isReady();
}
