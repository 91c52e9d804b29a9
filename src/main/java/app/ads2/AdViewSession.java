/*
 * Bundles the context, dispatcher, request config and view binder of one ad view; each is final
 * and set once.
 */
package app.ads2;

import android.content.Context;

public class AdViewSession {
  public final ViewBinder loader;
  public final AdRequestConfig2 request;
  public final Dispatcher2 uid;
  public final Context context;

  public AdViewSession(Context context, Dispatcher2 uid, AdRequestConfig2 request, ViewBinder loader) {
    this.context = context;
    this.uid = uid;
    this.request = request;
    this.loader = loader;
  }
}
