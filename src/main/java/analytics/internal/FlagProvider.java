/*
 * Declares four boolean queries that a flag provider answers.
 */
package analytics.internal;

public interface FlagProvider {
    boolean isDefault();

    boolean isEnabled();

    boolean isForced();

    boolean isLogged();
}
