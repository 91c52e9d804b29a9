package analytics.internal;


/**
 * Memoizes one AppRuntime as a ComponentConfig; isValid reports whether that config is enabled.
 */
public final class ValidatorHolder implements Supplier {
  public static ValidatorHolder INSTANCE = new ValidatorHolder();
  public final Supplier<ComponentConfig> supplier;

  public ValidatorHolder() {
    final AppRuntime appRuntime = new AppRuntime();
    ConstantSupplier constantSupplier = new ConstantSupplier<>(appRuntime);
    this.supplier = new MemoizingSupplier<>(constantSupplier);
  }

  public static boolean isValid() {
    // Goes through the shared INSTANCE, so each call reads the same memoized config.
    return ((ComponentConfig) INSTANCE.get()).isEnabled();
  }

  @Override public Object get() {
    return (ComponentConfig) supplier.get();
  }
}
