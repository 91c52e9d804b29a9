/*
 * Singleton that gets a `FlagHolder` built by `FlagHolderFactory` through a `MemoizingSupplier`
 * wrapped around a `ConstantSupplier`, and casts each result.
 */
package analytics.internal;


public final class FlagSupplier implements Supplier {

  public static FlagSupplier INSTANCE = new FlagSupplier();
  public final Supplier<FlagHolder> supplier =
      new MemoizingSupplier<>(new ConstantSupplier<>(new FlagHolderFactory()));

  @Override
  public final Object get() {
    return (FlagHolder) this.supplier.get();
  }

}
