/*
 * Provider that returns a new, empty HashMap on every get call, after checking that it is
 * non-null.
 */
package app.ads2;

import java.util.HashMap;

public final class MapFactory implements Provider3 {
  
  @Override
  public Object get() {
    HashMap hashMap = new HashMap();
    Preconditions.AdLogger.checkNotNull(
                hashMap,
                "Cannot return null from a non-@Nullable @Provides method");
    return (HashMap) hashMap;
  }
}
