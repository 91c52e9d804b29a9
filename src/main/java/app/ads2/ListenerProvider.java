/*
 * Creates a new AdListenerHolder on each get from the main listening executor and the context.
 * Both providers are read every time.
 */
package app.ads2;

import android.content.Context;

/** Provides an {@link AdListenerHolder}. */
public final class ListenerProvider implements Provider3 {
  public final Provider4<ListeningExecutor> mainExecutor;
  public final Provider4<Context> context;

  public ListenerProvider(
      Provider4<ListeningExecutor> mainExecutor, Provider4<Context> context) {
    this.mainExecutor = mainExecutor;
    this.context = context;
  }

  @Override
  public final Object get() {
    ListeningExecutor executor = mainExecutor.get();
    Context context = this.context.get();
    return new AdListenerHolder(executor, context);
  }
}
