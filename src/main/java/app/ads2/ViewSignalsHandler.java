/*
 * Answers a view-signals event by sending "nativeAdViewSignalsReady" to the web view with the ad
 * loader's JSON. When there is no loader, or its JSON is null, an empty JSON object is sent
 * instead; the params map is not read.
 */
package app.ads2;

import java.util.Map;

import org.json.JSONObject;

public final class ViewSignalsHandler implements ParameterizedListener {

  @Override
  public final void onEvent(Object context, Map params) {
    AdWebView adWebView = (AdWebView) context;
    TouchListener2 adLoader = adWebView.getAdLoader();
    if (adLoader != null) {
      JSONObject signals = adLoader.toJson();
      if (signals != null) {
        adWebView.onInfo("nativeAdViewSignalsReady", signals);
        return;
      }
    }
    // Every path sends the event exactly once, so the page gets an answer even without signals.
    adWebView.onInfo("nativeAdViewSignalsReady", new JSONObject());
  }
}
