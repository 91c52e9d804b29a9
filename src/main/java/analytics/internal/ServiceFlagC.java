package analytics.internal;


/**
 * Holds a single FeatureFlagImpl in a memoizing supplier and returns it as a FeatureFlag.
 */
public final class ServiceFlagC implements Supplier {
  public static ServiceFlagC INSTANCE = new ServiceFlagC();
  public final Supplier<FeatureFlag> supplier;

  public ServiceFlagC() {
    final FeatureFlagImpl featureFlagImpl = new FeatureFlagImpl();
    ConstantSupplier constantSupplier = new ConstantSupplier<>(featureFlagImpl);
    this.supplier = new MemoizingSupplier<>(constantSupplier);
  }

  @Override public Object get() {
    // The memoized value is the same object on every call.
    return (FeatureFlag) supplier.get();
  }
}
