/*
 * Wraps the set of ActionListener bindings from its provider in a new ListenerSet3 on each get.
 */
package app.ads2;

import java.util.Set;

public final class SetProvider8 implements Provider3 {
  public final Provider4<Set<Binding<ActionListener>>> bindingsProvider;

  public SetProvider8(Provider4<Set<Binding<ActionListener>>> bindingsProvider) {
    this.bindingsProvider = bindingsProvider;
  }

  @Override
  public final Object get() {
    Set<Binding<ActionListener>> bindings = bindingsProvider.get();
    return new ListenerSet3(bindings);
  }
}
