package app.ads2;

import android.content.Context;

/** Provides {@link RemoteSignalsClient} instances built from the context. */
public final class ContextBoundProvider2 implements Provider4 {
  public final Provider4<Context> context;

  public ContextBoundProvider2(final Provider4<Context> context) {
    this.context = context;
  }

  @Override
  public Object get() {
    return new RemoteSignalsClient(context.get());
  }
}
