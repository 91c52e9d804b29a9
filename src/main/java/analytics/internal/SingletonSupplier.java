/*
 * Exposes a shared INSTANCE whose get delegates to a MemoizingSupplier wrapped around a
 * ConstantSupplier over a new ValueFactory; each constructed instance builds its own chain.
 */
package analytics.internal;

public final class SingletonSupplier implements Supplier {
  public static SingletonSupplier INSTANCE = new SingletonSupplier();
  public final Supplier<Settings2> supplier;

  public SingletonSupplier() {
    ValueFactory valueFactory = new ValueFactory();
    ConstantSupplier constantSupplier = new ConstantSupplier<>(valueFactory);
    supplier =
        new MemoizingSupplier<>(constantSupplier);
  }

  @Override
  public final Object get() {
    return supplier.get();
  }
}
