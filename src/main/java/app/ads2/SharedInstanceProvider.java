/*
 * Returns the NetworkProvider at dependencies.requestData.adConfig.networkProvider, read afresh on
 * each call and passed to Preconditions.checkNotNull before it is returned.
 */
package app.ads2;


public final class SharedInstanceProvider implements Provider3 {
  public final AdapterRequest dependencies;

  @Override
  public final Object get() {
    NetworkProvider networkProvider = dependencies.requestData.adConfig.networkProvider;
    Preconditions.checkNotNull(
        networkProvider,
        "Cannot return null from a non-@Nullable @Provides method");
    return networkProvider;
  }

  public SharedInstanceProvider(AdapterRequest dependencies) {
    this.dependencies = dependencies;
  }
}
