/*
 * Declares two boolean queries, isEnabled and isForced, for implementations to answer.
 */
package analytics.internal;

public interface BooleanFlagSource {
    boolean isEnabled();

    boolean isForced();
}
