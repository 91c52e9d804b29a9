/*
 * Singleton that gets `FeatureFlags` from a `ConditionalPropertyParcel` through memoizing and
 * constant suppliers; `isSessionFeatureOn` reads `isEnabled` from the result.
 */
package analytics.internal;


public final class SessionFeatures implements Supplier {

  public static SessionFeatures INSTANCE = new SessionFeatures();
  public final Supplier<FeatureFlags> supplier =
      new MemoizingSupplier<>(new ConstantSupplier<>(new ConditionalPropertyParcel()));

  public static boolean isSessionFeatureOn() {
    return ((FeatureFlags) INSTANCE.get()).isEnabled();
  }

  @Override
  public final Object get() {
    return (FeatureFlags) this.supplier.get();
  }

}
