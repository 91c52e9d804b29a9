package app.ads2;

/**
 * Provider that supplies a new {@link SuppliedInstance} on each call.
 */
public final class NewInstanceSupplier implements Provider4<SuppliedInstance> {

  @Override
  public SuppliedInstance get() {
    return new SuppliedInstance();
  }
}
