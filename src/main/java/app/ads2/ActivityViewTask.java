package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Passes the context, URL, view and activity to the web view helper and reports any failure.
 */
public final class ActivityViewTask implements Runnable {
  public final Context context;
  public final String url;
  public final View view;
  public final Activity activity;

  public ActivityViewTask(Context context, String url, View view, Activity activity) {
    this.context = context;
    this.url = url;
    this.view = view;
    this.activity = activity;
  }

  @Override
  public final void run() {
    try {
      SignalServices.webViewHelper.loadUrl(context, url, view, activity);
    } catch (Exception e) {
      SignalServices.errorLogger.logError(2021, -1L, e);
    }
  }
}
