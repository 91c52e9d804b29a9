/*
 * Handles a link event by opening its tab_url extra. canHandle accepts only when the context is an
 * Activity, the default browser check passes and the extra holds a non-empty string. create then
 * parses that string into a Uri and chains a TabUrlCallable on the executor after an already
 * completed future.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.ads2.Preconditions;

import java.util.concurrent.Executor;

public final class TabUrlLauncherCondition implements AdProvider<AdResult> {
  public final AdTaskFactory taskFactory;
  public final TimedStateHolder timedState;
  public final Executor executor;
  public final Context context;

  public TabUrlLauncherCondition(
      Context context, Executor executor, AdTaskFactory taskFactory, TimedStateHolder timedState) {
    this.context = context;
    this.taskFactory = taskFactory;
    this.executor = executor;
    this.timedState = timedState;
  }

  @Override
  public final boolean canHandle(LinkEvent linkEvent, AdConfiguration adConfiguration) {
    if (this.context instanceof Activity && DefaultBrowserChecker.isDefaultBrowser(this.context)) {
      String url = null;
      // A failing read of the extras is swallowed, leaving url null so the method returns false.
      try {
        url = adConfiguration.extras.getString("tab_url");
      } catch (Exception e) {
      }
      return !TextUtils.isEmpty(url);
    }
    return false;
  }

  @Override
  public final ExecutableFuture<AdResult> create(
      LinkEvent linkEvent, AdConfiguration adConfiguration) {
    String tabUrlStr = null;
    try {
      tabUrlStr = adConfiguration.extras.getString("tab_url");
    } catch (Exception e) {
    }
    // A missing extra gives a null Uri, which is passed to the callable as it is.
    Uri uri = tabUrlStr != null ? Uri.parse(tabUrlStr) : null;
    return Futures.transform(
        Preconditions.immediateFuture(null),
        new TabUrlCallable(this, uri, linkEvent, adConfiguration),
        executor);
  }
}
