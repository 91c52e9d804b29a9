/*
 * Provides the scheduler held by ServiceLocator.INSTANCE, and checkNotNull fails if that scheduler
 * is null. The constructor argument is not kept.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;

public final class ThProvider implements Provider3 {
   public ThProvider(Holder2 holder) {
   }

   @Override
   public final Object get() {
      ResultHolder4 scheduler = ServiceLocator.INSTANCE.scheduler;
      AdLogger.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
      return scheduler;
   }
}
