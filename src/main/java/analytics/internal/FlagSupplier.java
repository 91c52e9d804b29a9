package analytics.internal;

import ads.internal.JsonUtil;

public final class FlagSupplier implements Supplier {

  public static FlagSupplier INSTANCE = new FlagSupplier();
  public final Supplier<FlagHolder> supplier =
      JsonUtil.Preconditions.doubleCheck(new ConstantSupplier<>(new FlagHolderFactory()));

  @Override
  public final Object get() {
    return (FlagHolder) this.supplier.get();
  }

}
