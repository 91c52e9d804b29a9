/*
 * Loads the cached signal configuration, then queues a refresh on the manager's executor when
 * InitReporter says the manager's architecture needs one. Any exception is reported with code
 * 2001.
 */
package app.ads2;

public final class DeferredInitTask implements Runnable {
  @Override
  public final void run() {
    try {
      AdSignals.manager.loadCachedConfig();
      SignalManager manager = AdSignals.manager;
      if (InitReporter.shouldRefresh(manager.architecture)) {
        manager.executor.execute(new RefreshTask(manager));
      }
    } catch (Exception e) {
      AdSignals.errorReporter.reportError(2001, -1L, e);
    }
  }
}
