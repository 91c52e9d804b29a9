/*
 * Abstract ServiceComponent subtype that adds only a no-argument constructor.
 */
package app.ads2;

public abstract class BaseEvent extends ServiceComponent {
   public BaseEvent() {
   }
}
