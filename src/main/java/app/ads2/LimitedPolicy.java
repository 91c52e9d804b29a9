/*
 * Holds a ProviderHolder with a fixed NoneCharMatcher strategy and maxAttempts set to
 * Integer.MAX_VALUE, the largest int.
 */
package app.ads2;

public final class LimitedPolicy {
  public final ProviderHolder source;
  public final CharMatcher strategy;
  public final int maxAttempts;

  public LimitedPolicy(ProviderHolder source) {
    NoneCharMatcher none = NoneCharMatcher.INSTANCE;
    this.source = source;
    this.strategy = none;
    this.maxAttempts = Integer.MAX_VALUE;
  }
}
