/*
 * Forwards the surfaceDestroyed event to the renderer as a runnable, calling
 * SurfaceHolderCallbacks.dispatch with an empty argument array.
 */
package app.ads2;

public final class SurfaceDestroyedRunnable implements Runnable {
    public final SurfaceHolderCallbacks renderer;

    public SurfaceDestroyedRunnable(SurfaceHolderCallbacks renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        SurfaceHolderCallbacks.dispatch(this.renderer, "surfaceDestroyed", new String[0]);
    }
}
