/*
 * Runnable that dispatches a "surfaceCreated" event through SurfaceHolderCallbacks with no extra
 * arguments.
 */
package app.ads2;

public final class SurfaceCreatedNotifier
implements Runnable {
   public final SurfaceHolderCallbacks owner;


   public SurfaceCreatedNotifier(SurfaceHolderCallbacks owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      SurfaceHolderCallbacks.dispatch(this.owner, "surfaceCreated", new String[0]);
   }
}
