/*
 * Hands out the Key from the injected key provider on each get call, passing it through the
 * non-Nullable provides null check.
 */
package app.ads2;

public final class KeyProvider
    implements Provider3 {

  public final NativeAdViewBinder module;
  public final Provider4<Key> keyProvider;

  public KeyProvider(NativeAdViewBinder module, Provider4<Key> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public final Object get() {
    Key key = keyProvider.get();
    Preconditions.AdLogger.checkNotNull(key,
               "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }
}
