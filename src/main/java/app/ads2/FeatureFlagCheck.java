/*
 * Tests an int flag by whether the global feature-flag registry's resolver finds an entry for it.
 * One shared INSTANCE is kept.
 */
package app.ads2;

public final class FeatureFlagCheck implements IntPredicate {
  public static final IntPredicate INSTANCE = new FeatureFlagCheck();

  @Override
  public final boolean test(int flag) {
    return FeatureFlags.REGISTRY.resolver.lookup(flag) != null;
  }
}
