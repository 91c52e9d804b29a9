/*
 * Contract exposing two boolean flag readings: `isEnabledFlag` and `isOverridden`.
 */
package analytics.internal;

public interface FlagReader {
  boolean isEnabledFlag();
  boolean isOverridden();
}
