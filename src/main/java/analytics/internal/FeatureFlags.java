/*
 * Contract for reading four boolean feature switches and one long value.
 */
package analytics.internal;

public interface FeatureFlags {
  boolean isEnabled();
  boolean isSessionEnabled();
  boolean isFeatureOn();
  boolean isCheckedOnStart();
  long getValueLong();
}
