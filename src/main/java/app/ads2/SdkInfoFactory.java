/*
 * Provider that, on each get, resolves the context and the task factory and builds a new
 * AdLoaderAdapter from them.
 */
package app.ads2;

import android.content.Context;

public final class SdkInfoFactory implements Provider3 {
  public final Provider4<Context> contextProvider;
  public final Provider4<AdTaskFactory> taskFactoryProvider;

  public SdkInfoFactory(Provider4<Context> contextProvider,
      Provider4<AdTaskFactory> taskFactoryProvider) {
    this.contextProvider = contextProvider;
    this.taskFactoryProvider = taskFactoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so every get resolves both providers again and returns a separate
    // adapter.
    Context context = contextProvider.get();
    AdTaskFactory taskFactory = taskFactoryProvider.get();
    return new AdLoaderAdapter(context, taskFactory);
  }
}
