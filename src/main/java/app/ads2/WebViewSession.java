/*
 * Answers the page's MRAID-loaded gmsg. onEvent reads the display metrics, converts pixels to dp,
 * and sends the page, in order, the screen size, the view's default position and size, the default
 * state, and the ready event with the SDK version. updateSize sends onSizeChanged only when the
 * pixel size differs from the one last sent. Width and height start at -1, so the first call with
 * a real size always goes through.
 */
package app.ads2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.ads2.Preconditions.AdLogger;

/**
 * An ad web view's MRAID state: once the page's MRAID script has loaded (/mraidLoaded) the
 * screen, the ad's default position and state are sent to it; later size changes follow.
 */
public final class WebViewSession implements ParameterizedListener<AdWebView> {
    public final AdWebView webView;
    public final Context context;
    public final WebSettings2 settings;
    private int width = -1;
    private int height = -1;

    public WebViewSession(AdWebView webView, Context context, WebSettings2 settings) {
        this.webView = webView;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final void onEvent(AdWebView source, Map<String, String> params) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Prefers the default display's metrics and rotation; without a window manager the
        // resource metrics are used and rotation stays 0.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = 0;
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(metrics);
            rotation = display.getRotation();
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        float density = metrics.density;
        // Pixels to dp, rounded: for example, 1080 px at density 2.625 gives round(411.43) = 411.
        int screenWidth = Math.round(metrics.widthPixels / density);
        int screenHeight = Math.round(metrics.heightPixels / density);
        try {
            // The maximum size reported is the full screen in dp.
            webView.onInfo("onScreenInfoChanged", new JSONObject()
                    .put("width", screenWidth).put("height", screenHeight)
                    .put("maxSizeWidth", screenWidth).put("maxSizeHeight", screenHeight)
                    .put("density", density).put("rotation", rotation));
            int[] location = new int[2];
            // The screen position is in pixels and is scaled by the same density: for example, x =
            // 315 px at density 2.625 gives 120.
            webView.getLocationOnScreen(location);
            webView.onInfo("onDefaultPositionReceived", new JSONObject()
                    .put("x", Math.round(location[0] / density)).put("y", Math.round(location[1] / density))
                    .put("width", Math.round(webView.getWidth() / density))
                    .put("height", Math.round(webView.getHeight() / density)));
            webView.onInfo("onStateChanged", new JSONObject().put("state", "default"));
            // js carries the version string from the view's SdkVersionInfo.
            webView.onInfo("onReadyEventReceived", new JSONObject().put("js", webView.getAdMetadata().version));
        } catch (JSONException e) {
            // A failure here skips every event after the failing put in this block, so the page
            // may receive only part of the sequence.
            AdLogger.logError("Error occurred while dispatching the MRAID state.", e);
        }
    }

    /** The ad's size in pixels changed; the page hears of it in dp. */
    public final void updateSize(int width, int height) {
        // Repeated calls with the same pixel size send nothing.
        if (width == this.width && height == this.height) {
            return;
        }
        this.width = width;
        this.height = height;
        // For example, 640 x 100 px at density 2.0 is reported as 320 x 50.
        float density = context.getResources().getDisplayMetrics().density;
        try {
            webView.onInfo("onSizeChanged", new JSONObject()
                    .put("width", Math.round(width / density)).put("height", Math.round(height / density)));
        } catch (JSONException e) {
            AdLogger.logError("Error occurred while dispatching size change.", e);
        }
    }
}
