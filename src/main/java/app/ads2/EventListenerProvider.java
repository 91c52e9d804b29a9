/*
 * Supplies a new NonNullResult as an EventListener, and rejects null through checkNotNull.
 */
package app.ads2;

public final class EventListenerProvider implements Provider3 {
   @Override
   public final Object get() {
      NonNullResult result = new NonNullResult();
      Preconditions.AdLogger.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
      return (EventListener)result;
   }
}
