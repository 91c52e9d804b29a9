/*
 * When run, throws a NullPointerException if the owner's listener field is null, and otherwise
 * returns without doing anything.
 */
package app.ads2;

public final class ThrowingRunnable implements Runnable {
     public final int index;
     public final HandlerDispatcher2 owner;

     public ThrowingRunnable(HandlerDispatcher2 handlerDispatcher, int i) {
          this.owner = handlerDispatcher;
          this.index = i;
     }

     @Override // java.lang.Runnable
     public final void run() {
          if (this.owner.listener == null) {
               throw null;
          }
     }
}
