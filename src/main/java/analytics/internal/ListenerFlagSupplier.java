package analytics.internal;

import app.ads2.Preconditions;

public final class ListenerFlagSupplier implements Supplier {

  public static ListenerFlagSupplier INSTANCE = new ListenerFlagSupplier();
  public final Supplier<ListenerFlag> supplier;

  public ListenerFlagSupplier() {
    final AdResponseInfo adOwner = new AdResponseInfo();
    ConstantSupplier constantSupplier = new ConstantSupplier<>(adOwner);
    this.supplier = Preconditions.memoize(constantSupplier);
  }

  @Override public Object get() {
    return (ListenerFlag) supplier.get();
  }
}
