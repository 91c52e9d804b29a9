package analytics.internal;


/**
 * Keeps one ListenerFlagB in a memoizing supplier and hands it out through the shared INSTANCE.
 */
public final class ListenerFlagSupplierB implements Supplier {

  public static ListenerFlagSupplierB INSTANCE = new ListenerFlagSupplierB();
  public final Supplier<SecondaryListenerFlag> supplier;

  public ListenerFlagSupplierB() {
    final ListenerFlagB listenerFlagB = new ListenerFlagB();
    ConstantSupplier constantSupplier = new ConstantSupplier<>(listenerFlagB);
    this.supplier = new MemoizingSupplier<>(constantSupplier);
  }

  @Override public Object get() {
    // The cast throws ClassCastException unless the held object implements SecondaryListenerFlag.
    return (SecondaryListenerFlag) supplier.get();
  }
}
