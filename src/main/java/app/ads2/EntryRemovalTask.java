/*
 * Removes one deferred call from the shared HTTP client's pending collection when run.
 */
package app.ads2;

import app.runtime.ServiceLocator;

public final class EntryRemovalTask implements Runnable {

  public final DeferredCall entry;

  public EntryRemovalTask(DeferredCall entry) {
    this.entry = entry;
  }

  @Override
  public final void run() {
    ServiceLocator.INSTANCE.httpClient.pending.remove(entry);
  }
}
