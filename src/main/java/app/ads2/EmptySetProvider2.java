/*
 * Provides the shared immutable empty set from Collections.emptySet as the set of ActionListener
 * on each get.
 */
package app.ads2;


import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider2 implements Provider3 {

  public EmptySetProvider2(ListenerModule module) {
  }

  @Override
  public final Object get() {
    Set<ActionListener> set = Collections.emptySet();
    Preconditions.checkNotNull(
        set,
        "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
