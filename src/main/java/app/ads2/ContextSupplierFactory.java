/*
 * Each get wraps the Context from the injected provider in a new ContextHolder, so no holder is
 * shared between calls.
 */
package app.ads2;

import android.content.Context;

/**
 * Dagger factory.
 */
public final class ContextSupplierFactory implements Provider3 {

  public final Provider4<Context> contextProvider;

  public ContextSupplierFactory(Provider4<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new ContextHolder(contextProvider.get());
  }
}
