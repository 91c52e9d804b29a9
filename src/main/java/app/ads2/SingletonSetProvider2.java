/*
 * Wraps the provided Config, bound to Executors2.executor, in a one-element set. A new binding and
 * a new set are built on every get() call.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

import app.ads2.Preconditions;

public final class SingletonSetProvider2 implements Provider3 {
  public final Provider4<Config> itemProvider;

  public SingletonSetProvider2(ServiceBinder binder, Provider4<Config> itemProvider) {
    this.itemProvider = itemProvider;
  }

  @Override
  public Object get() {
    Config item = itemProvider.get();
    Binding<Config> bindingItem = new Binding<>(item, Executors2.executor);
    // Collections.singleton returns an immutable set, so adding to or removing from the result
    // throws UnsupportedOperationException.
    Set<Binding<Config>> result = Collections.singleton(bindingItem);
    // Enforces the non-null result rule for provider methods.
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    Set<Binding<Config>> clazz = result;
    return clazz;
  }
}
