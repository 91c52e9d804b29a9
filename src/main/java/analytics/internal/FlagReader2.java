package analytics.internal;

/**
 * Reports whether a feature is enabled.
 */
public interface FlagReader2 {
  public boolean isEnabled();
}
