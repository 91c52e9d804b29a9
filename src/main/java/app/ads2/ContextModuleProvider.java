/*
 * Provider that builds a new NetworkClient on each get call. It uses the supplied context and the
 * download queue held by the global ServiceLocator, and fails if the result is null.
 */
package app.ads2;

import android.content.Context;

import app.runtime.ServiceLocator;

/** Provides a {@link NetworkClient} for the context and the shared download queue. */
public final class ContextModuleProvider implements Provider4 {
  public final Provider4<Context> contextProvider;

  public ContextModuleProvider(final Provider4<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    NetworkClient client =
        new NetworkClient(
            context,
            ServiceLocator.INSTANCE.downloadQueue.getQueue());
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
