package analytics.internal;


/**
 * Gives out one memoized ServiceFlagImpl as a ServiceFlag through the static INSTANCE.
 */
public final class ServiceFlagB implements Supplier {
  public static ServiceFlagB INSTANCE = new ServiceFlagB();
  public final Supplier<ServiceFlag> supplier;

  public ServiceFlagB() {
    final ServiceFlagImpl serviceFlagImpl = new ServiceFlagImpl();
    ConstantSupplier constantSupplier = new ConstantSupplier<>(serviceFlagImpl);
    this.supplier = new MemoizingSupplier<>(constantSupplier);
  }

  @Override public Object get() {
    // Throws ClassCastException if the held value is not a ServiceFlag.
    return (ServiceFlag) supplier.get();
  }
}
