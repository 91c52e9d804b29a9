package analytics.internal;

import app.ads2.Preconditions;

public final class ListenerFlagSupplierB implements Supplier {

  public static ListenerFlagSupplierB INSTANCE = new ListenerFlagSupplierB();
  public final Supplier<SecondaryListenerFlag> supplier;

  public ListenerFlagSupplierB() {
    final ListenerFlagB listenerFlagB = new ListenerFlagB();
    ConstantSupplier constantSupplier = new ConstantSupplier<>(listenerFlagB);
    this.supplier = Preconditions.memoize(constantSupplier);
  }

  @Override public Object get() {
    return (SecondaryListenerFlag) supplier.get();
  }
}
