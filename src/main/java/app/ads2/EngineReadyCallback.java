/*
 * Runs when an engine load completes. It resets the manager's state to 0, retires the previous
 * engine if a different one is current, and installs this callback's engine as current.
 */
package app.ads2;


public final class EngineReadyCallback implements ReleaseCallback {
  public final SessionHolder manager;
  public final Transport newEngine;

  public EngineReadyCallback(SessionHolder manager, Transport newEngine) {
    this.manager = manager;
    this.newEngine = newEngine;
  }

  @Override
  public void release(Object obj) {
    PlaybackEngine newEngine = (PlaybackEngine) obj;
    // All three steps happen under manager.lock. Code that syncs on the same lock therefore never
    // sees the state reset without the engine swap.
    synchronized (manager.lock) {
      manager.state = 0;
      // This is an identity comparison. Reloading the same engine leaves it alive, and when there
      // is no current engine there is nothing to mark destroyable.
      if (manager.currentEngine != null && this.newEngine != manager.currentEngine) {
        Preconditions.AdLogger.debug("New JS engine is loaded, marking previous one as destroyable.");
        manager.currentEngine.markDestroyable();
      }
      manager.currentEngine = this.newEngine;
    }
  }
}
