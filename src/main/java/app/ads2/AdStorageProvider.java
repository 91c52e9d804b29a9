/*
 * Provides AdStorage from a Context by building an AdRequestSetup and creating DefaultFormats from
 * the context and that setup's adDictionary.
 */
package app.ads2;

import android.content.Context;

public final class AdStorageProvider implements Provider3 {
  public final Provider4<Context> contextProvider;

   public AdStorageProvider(Provider4<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = this.contextProvider.get();

    AdRequestSetup requestSetup = new AdRequestSetup(context);

    final DefaultFormats formats = new DefaultFormats (
        context,
        requestSetup.adDictionary);
    Preconditions.AdLogger.checkNotNull(
        formats,
        "Cannot return null from a non-@Nullable @Provides method");
    return (AdStorage) formats;
  }
}
