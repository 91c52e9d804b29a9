/*
 * Contract for a flag that can say whether it is available and whether it is enabled.
 */
package analytics.internal;

public interface FlagSource {
    boolean isAvailable();

    boolean isEnabled();
}
