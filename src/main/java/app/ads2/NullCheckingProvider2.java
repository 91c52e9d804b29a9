/*
 * Returns the module's signals field on every get call, after a null check that carries a message
 * about the non-nullable provides contract.
 */
package app.ads2;

/**
 * Provides the {@link NativeJavascriptExecutor} held by the module.
 */
public final class NullCheckingProvider2 implements Provider3
{
  public final SignedJsonResponse module;

  public NullCheckingProvider2(final SignedJsonResponse module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    final NativeJavascriptExecutor api = module.signals;
    Preconditions.AdLogger.checkNotNull(api,
        "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
