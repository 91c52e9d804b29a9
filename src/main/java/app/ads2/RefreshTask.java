/*
 * Refreshes an AdSignalManager's config unless a refresh is already running. The manager's lock
 * and its initialized flag guard against a second concurrent run.
 */
package app.ads2;

public final class RefreshTask
  implements Runnable
{
  public final AdSignalManager owner;
  
  public RefreshTask(AdSignalManager paramAdSignalManager)
  {
    owner = paramAdSignalManager;
  }
  
  @Override
  public final void run()
  {
    synchronized (owner.lock)
    {
      if (owner.initialized) {
        return;
      }
      owner.initialized = true;
    }
    try
    {
      AdSignalManager.refreshConfig(owner);
    }
    catch (Exception localException)
    {
      // The failure is reported rather than rethrown, so the flag below is still cleared.
      owner.errorReporter.reportError(2023, -1L, localException);
    }
    synchronized (owner.lock)
    {
      owner.initialized = false;
    }
  }
}
