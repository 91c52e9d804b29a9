package app.ads2;

/**
 * Provider that supplies a new {@link SuppliedInstance} on each call.
 */
public final class NewInstanceSupplier implements Provider3<SuppliedInstance> {

  @Override
  public SuppliedInstance get() {
    return new SuppliedInstance();
  }
}
