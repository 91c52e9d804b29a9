package app.ads2;

import ads.internal.AdUtil;
import ads.internal.ThreadedTask;
import app.runtime.ServiceLocator;

/**
 * Task that registers itself as pending, calls {@link AdWebViewHelper#shouldOverrideUrlWithHeaders}
 * with the given id and arguments, and then posts its own removal.
 */
public final class DeferredCall extends ThreadedTask {
  public final AdViewContract governor;
  public final AdWebViewHelper manager;
  public final String           id;

  public final String[] args;

  public DeferredCall(
      final AdViewContract governor,
      final AdWebViewHelper manager,
      final String         id,
      final String []      args) {
    this.governor = governor;
    this.manager = manager;
    this.id = id;
    this.args = args;
    ServiceLocator.INSTANCE.httpClient.pending.add(this);
  }

  @Override public void execute() {
    try {
      manager.shouldOverrideUrlWithHeaders(id, args);
    } finally {
      AdUtil.handler.post(new EntryRemovalTask(this));
    }
  }
}
