package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import ad.overlay.OverlayActivity;
import app.ads2.Preconditions.AdLogger;

/**
 * The standard gmsg handlers of an ad web view: what the ad's script can ask of the app by
 * opening gmsg://mobileads.google.com/<path>?<params>.
 */
public final class GmsgHandlers {
    private GmsgHandlers() {
    }

    /** /backButton: the back key goes to the overlay showing the ad. */
    public static final ParameterizedListener<AdWebView> backButton = (webView, params) -> {
        OverlayActivity overlay = webView.getAdSizeCallback();
        if (overlay != null) {
            overlay.onBackPressed();
        }
    };

    /** /refresh: the ad asks to be reloaded. */
    public static final ParameterizedListener<AdWebView> refresh = (webView, params) -> webView.refreshAd();

    /** /canOpenApp: whether the named app is installed (answered as openableApp). */
    public static final ParameterizedListener<AdWebView> canOpenApp = (webView, params) -> {
        String packageName = params.get("package_name");
        if (TextUtils.isEmpty(packageName)) {
            AdLogger.warn("Package name missing in canOpenApp GMSG.");
            return;
        }
        PackageManager packageManager = webView.getContext().getPackageManager();
        Map<String, Object> answer = new HashMap<>();
        answer.put(packageName, packageManager.getLaunchIntentForPackage(packageName) != null);
        webView.onWarning("openableApp", answer);
    };

    /** /canOpenURLs: for each "url[;action]" of urls, whether an app can open it (as openableURLs). */
    public static final ParameterizedListener<AdWebView> canOpenUrls = (webView, params) -> {
        String urls = params.get("urls");
        if (TextUtils.isEmpty(urls)) {
            AdLogger.warn("URLs missing in canOpenURLs GMSG.");
            return;
        }
        PackageManager packageManager = webView.getContext().getPackageManager();
        Map<String, Object> answer = new HashMap<>();
        for (String entry : urls.split(",")) {
            String[] parts = entry.split(";", 2);
            String url = parts[0].trim();
            String action = parts.length > 1 ? parts[1].trim() : Intent.ACTION_VIEW;
            Intent intent = new Intent(action, Uri.parse(url));
            answer.put(entry, packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null);
        }
        webView.onWarning("openableURLs", answer);
    };

    /** /canOpenIntents: for each intent in data.intents, whether an app can handle it (as openableIntents). */
    public static final ParameterizedListener<AdWebView> canOpenIntents = (webView, params) -> {
        PackageManager packageManager = webView.getContext().getPackageManager();
        JSONObject answer = new JSONObject();
        try {
            JSONArray intents = new JSONObject(params.get("data")).getJSONArray("intents");
            for (int i = 0; i < intents.length(); i++) {
                JSONObject spec = intents.getJSONObject(i);
                String id = spec.optString("id");
                Intent intent = new Intent(spec.optString("i", Intent.ACTION_VIEW));
                String url = spec.optString("u");
                String mimeType = spec.optString("m");
                if (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(mimeType)) {
                    intent.setDataAndType(TextUtils.isEmpty(url) ? null : Uri.parse(url),
                            TextUtils.isEmpty(mimeType) ? null : mimeType);
                }
                String packageName = spec.optString("p");
                if (!TextUtils.isEmpty(packageName)) {
                    intent.setPackage(packageName);
                }
                answer.put(id, packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null);
            }
        } catch (JSONException | RuntimeException e) {
            AdLogger.warn("Error parsing the intents of a canOpenIntents GMSG.");
        }
        webView.onInfo("openableIntents", answer);
    };

    /** /close: closes the overlay the ad shows in. */
    public static final ParameterizedListener<AdWebView> close = (webView, params) -> {
        OverlayActivity overlay = webView.getAdSizeCallback();
        if (overlay == null) {
            overlay = webView.getAdMetaListener();
        }
        if (overlay != null) {
            overlay.dismiss(true);
        } else {
            AdLogger.warn("A GMSG tried to close something that wasn't an overlay.");
        }
    };

    /** /customClose: whether the ad draws its own close control. */
    public static final ParameterizedListener<AdWebView> customClose = (webView, params) -> {
        OverlayActivity overlay = webView.getAdSizeCallback();
        if (overlay != null) {
            overlay.useCustomClose = "1".equals(params.get("custom_close"));
        }
    };

    /** /instrument: starts and stops the ad's instrumentation. */
    public static final ParameterizedListener<AdWebView> instrument = new StartStopListener();

    /** /delayPageLoaded: the page asks the load to wait for one more piece. */
    public static final ParameterizedListener<AdWebView> delayPageLoaded =
            (webView, params) -> webView.getOverlayController().incrementPending();

    /** /delayPageClosed: one awaited piece has come. */
    public static final ParameterizedListener<AdWebView> delayPageClosed =
            (webView, params) -> webView.getOverlayController().decrementPending();

    /** /getLocationInfo: where the ad is on the screen, in dp (answered as locationReady). */
    public static final ParameterizedListener<AdWebView> getLocationInfo = (webView, params) -> {
        View view = webView.getView();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float density = view.getResources().getDisplayMetrics().density;
        JSONObject answer = new JSONObject();
        try {
            answer.put("x", Math.round(location[0] / density));
            answer.put("y", Math.round(location[1] / density));
            answer.put("width", Math.round(view.getWidth() / density));
            answer.put("height", Math.round(view.getHeight() / density));
        } catch (JSONException e) {
            AdLogger.warn("Could not write the ad location.");
        }
        webView.onInfo("locationReady", answer);
    };

    /** /log: the script's log line. */
    public static final ParameterizedListener<AdWebView> log = new LogMessageHandler()::onEvent;

    /** /touch: a touch the script saw (tx, ty, td) goes to the click signals. */
    public static final ParameterizedListener<AdWebView> touch = (webView, params) -> {
        ConfigStore signals = webView.getSignal();
        if (signals == null) {
            return;
        }
        try {
            signals.signalSource.recordEventCodes(Integer.parseInt(params.get("tx")),
                    Integer.parseInt(params.get("ty")), Integer.parseInt(params.get("td")));
        } catch (NumberFormatException e) {
            AdLogger.warn("Could not parse touch parameters from gmsg.");
        }
    };

    /** /video: the ad's video commands; no native video player backs the web ads here. */
    public static final ParameterizedListener<AdWebView> video =
            (webView, params) -> AdLogger.debug("Video GMSG: " + params.get("action"));

    /** /videoMeta: the ad video's metadata. */
    public static final ParameterizedListener<AdWebView> videoMeta =
            (webView, params) -> AdLogger.debug("Video meta GMSG: " + params);

    /** /click without a click tracker: pings the click URL. */
    public static final ParameterizedListener<AdWebView> clickFallback =
            (webView, params) -> ping(webView.getContext(), params.get("u"));

    /** /httpTrack without a tracker: pings the tracking URL. */
    public static final ParameterizedListener<AdWebView> httpTrackFallback =
            (webView, params) -> ping(webView.getContext(), params.get("u"));

    /** Requests the URL once in the background and drops the answer. */
    static void ping(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            AdLogger.warn("URL missing from GMSG.");
            return;
        }
        Executors2.ioExecutor.execute(() -> new EventBus(context.getPackageName()).post(url));
    }
}
