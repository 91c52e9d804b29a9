/*
 * Provides the ConnectorHolder given at construction and returns that same instance on every call.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class WwProvider implements Provider3 {
   public final ConnectorHolder value;

   public WwProvider(ConnectorHolder value) {
      this.value = value;
   }

   @Override
   public final Object get() {
      ConnectorHolder value = this.value;
      if (value != null) {
         AdLogger.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
         return value;
      } else {
         // A null holder raises NullPointerException here, before checkNotNull is reached.
         throw null;
      }
   }
}
