package analytics.internal;

import app.ads2.Preconditions;

public final class ServiceFlagSupplier implements Supplier {
  public static ServiceFlagSupplier INSTANCE = new ServiceFlagSupplier();
  public final Supplier<DeeplinkFlags> supplier;

  public ServiceFlagSupplier() {
    final MeasurementFlag measurementFlag = new MeasurementFlag();
    ConstantSupplier constantSupplier = new ConstantSupplier<>(measurementFlag);
    this.supplier = Preconditions.memoize(constantSupplier);
  }

  @Override public Object get() {
    return (DeeplinkFlags) supplier.get();
  }
}
