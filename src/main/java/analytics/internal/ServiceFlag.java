package analytics.internal;

/**
 * Reports whether a service feature is enabled.
 */
public interface ServiceFlag {
  public boolean isEnabled();
}
