package analytics.internal;


/**
 * Shares one memoized supplier, seeded with a single AdResponseInfo instance, through a static
 * INSTANCE.
 */
public final class ListenerFlagSupplier implements Supplier {

  public static ListenerFlagSupplier INSTANCE = new ListenerFlagSupplier();
  public final Supplier<ListenerFlag> supplier;

  public ListenerFlagSupplier() {
    final AdResponseInfo adOwner = new AdResponseInfo();
    ConstantSupplier constantSupplier = new ConstantSupplier<>(adOwner);
    this.supplier = new MemoizingSupplier<>(constantSupplier);
  }

  @Override public Object get() {
    // The cast fails if the supplied object is not a ListenerFlag.
    return (ListenerFlag) supplier.get();
  }
}
