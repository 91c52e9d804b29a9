package app.ads2;

import util.Utils;

public final class SharedInstanceProvider implements Provider3 {
  public final AdapterRequest dependencies;

  @Override
  public final Object get() {
    NetworkProvider networkProvider = dependencies.requestData.adConfig.networkProvider;
    Utils.checkNotNull(
        networkProvider,
        "Cannot return null from a non-@Nullable @Provides method");
    return networkProvider;
  }

  public SharedInstanceProvider(AdapterRequest dependencies) {
    this.dependencies = dependencies;
  }
}
