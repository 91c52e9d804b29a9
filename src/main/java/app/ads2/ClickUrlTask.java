/*
 * Runs as a Callable that passes a click URL and the unwrapped view to the owner's click handler
 * and returns the resulting URL. It fails unless that URL carries an ms query parameter.
 */
package app.ads2;

import android.net.Uri;
import android.view.View;

import app.ads2.Preconditions.AdLogger;
import app.ads2.ObjectWrapper;
import app.ads2.Wrapper;

import java.util.concurrent.Callable;

public final class ClickUrlTask implements Callable<Object> {
  public final ServiceImpl owner;
  public final Uri clickUrl;
  public final ObjectWrapper view;

  public ClickUrlTask(ServiceImpl owner, Uri clickUrl, ObjectWrapper view) {
    this.owner = owner;
    this.clickUrl = clickUrl;
    this.view = view;
  }

  @Override
  public final Object call() throws Exception {
    return handleClickTask(owner, clickUrl, view);
  }

  private static Uri handleClickTask(ServiceImpl owner, Uri clickUrl, ObjectWrapper view) throws Exception {
    if (owner == null) {
      // Throwing null raises a NullPointerException.
      throw null;
    }
    try {
      // If the handler throws LookupException, a warning is logged and the unchanged input URL is
      // checked instead.
      clickUrl = owner.clickHandler.handleClick(clickUrl, owner.clickConfig, (View) Wrapper.unwrap(view), null);
    } catch (LookupException e) {
      AdLogger.warn("", e);
    }
    if (clickUrl.getQueryParameter("ms") != null) {
      return clickUrl;
    }
    throw new Exception("Failed to append spam signals to click url.");
  }
}
