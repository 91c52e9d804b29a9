package analytics.internal;


/**
 * Wraps one MeasurementFlag in a memoizing supplier and shares it as DeeplinkFlags through
 * INSTANCE.
 */
public final class ServiceFlagSupplier implements Supplier {
  public static ServiceFlagSupplier INSTANCE = new ServiceFlagSupplier();
  public final Supplier<DeeplinkFlags> supplier;

  public ServiceFlagSupplier() {
    final MeasurementFlag measurementFlag = new MeasurementFlag();
    ConstantSupplier constantSupplier = new ConstantSupplier<>(measurementFlag);
    this.supplier = new MemoizingSupplier<>(constantSupplier);
  }

  @Override public Object get() {
    // Each call returns the same MeasurementFlag built in the constructor.
    return (DeeplinkFlags) supplier.get();
  }
}
