package ads.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.ads2.Preconditions.AdLogger;

/**
 * The ads runtime's general helpers: the main-thread handler, app and device facts, URL and
 * HTTP plumbing for the ad web views, and starting activities for the ads.
 */
public final class AdUtil {

    /** Posts to the main thread. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final Object lock = new Object();
    /** The web view's user agent once read (UserAgentFetcher sets it under lock). */
    public String userAgent;
    /** Whether the user is at the unlocked screen (ScreenStateReceiver2 keeps it). */
    public boolean userPresent = true;

    /** A fresh id for one request. */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /** The user agent of the platform's HTTP stack, used when no web view can be made. */
    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "";
    }

    /** The web view user agent; read once on the main thread and kept. */
    public final String userAgent(Context context) {
        synchronized (lock) {
            if (userAgent != null) {
                return userAgent;
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new UserAgentFetcher(this, context).run();
        } else {
            handler.post(new UserAgentFetcher(this, context));
            synchronized (lock) {
                while (userAgent == null) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return getDefaultUserAgent();
                    }
                }
            }
        }
        return userAgent;
    }

    /** The user agent an ad web view reports: the web view's, with the SDK version. */
    public final String create(Context context, String sdkVersion) {
        return userAgent(context) + " (Mobile; " + sdkVersion + ")";
    }

    /** "Manufacturer Model", or the model alone when it already names the maker. */
    public final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the manifest lacks the ads application id meta-data. */
    public static boolean isAppIdMissing(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null
                    || TextUtils.isEmpty(metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return true;
        }
    }

    /** Whether requests for this ad unit are refused; no unit is refused here. */
    public static boolean isBlocked(String adUnitId) {
        return false;
    }

    /** A child-directed tag as a request carries it: 0 or 1 as set, any other value unspecified (-1). */
    public static int normalizeTag(int tag) {
        return tag == 0 || tag == 1 ? tag : -1;
    }

    /** Whether the app runs as a debuggable (test) build. */
    public static boolean isTestMode(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether the app is in multi-window mode, where an overlay must not take the full screen. */
    public static boolean isFlagSet(Context context) {
        return context instanceof Activity && Build.VERSION.SDK_INT >= 24
                && ((Activity) context).isInMultiWindowMode();
    }

    /** The view is shown on a lit, unlocked screen. */
    public static boolean isVisibleOnScreen(View view, PowerManager powerManager, KeyguardManager keyguardManager) {
        boolean screenOn = powerManager == null || powerManager.isScreenOn();
        boolean locked = keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode();
        return view.getVisibility() == View.VISIBLE && view.isShown() && screenOn && !locked;
    }

    /** Whether none of this app's processes is in the foreground. */
    public final boolean isInBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** The query of a URI as a map; a repeated name keeps its first value. */
    public static Map<String, String> parseQuery(Uri uri) {
        Map<String, String> params = new HashMap<>();
        if (uri == null || uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            if (!TextUtils.isEmpty(name) && !params.containsKey(name)) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }

    /** Sets the user agent and timeouts of a connection the ad web view opens. */
    public final void configure(Context context, String baseUrl, HttpURLConnection connection, int timeoutMillis) {
        connection.setConnectTimeout(timeoutMillis);
        connection.setInstanceFollowRedirects(false);
        connection.setReadTimeout(timeoutMillis);
        connection.setRequestProperty("User-Agent", userAgent(context));
        connection.setUseCaches(false);
    }

    /** The body of a finished connection as a web resource, with its mime type and charset. */
    public static WebResourceResponse readResponse(HttpURLConnection connection) throws IOException {
        String mimeType = "text/html";
        String encoding = "UTF-8";
        String contentType = connection.getContentType();
        if (!TextUtils.isEmpty(contentType)) {
            String[] parts = contentType.split(";");
            mimeType = parts[0].trim();
            for (int i = 1; i < parts.length; i++) {
                String part = parts[i].trim();
                if (part.startsWith("charset=")) {
                    encoding = part.substring("charset=".length());
                }
            }
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null && header.getValue() != null && !header.getValue().isEmpty()) {
                headers.put(header.getKey(), header.getValue().get(0));
            }
        }
        InputStream body = connection.getInputStream();
        String reason = connection.getResponseMessage();
        return new WebResourceResponse(mimeType, encoding, connection.getResponseCode(),
                reason == null ? "OK" : reason, headers, body);
    }

    /** The MRAID script as a JavaScript resource served in place of the web's mraid.js. */
    public final WebResourceResponse createMraidResponse(Context context, String baseUrl, String script) {
        try {
            return new WebResourceResponse("application/javascript", "UTF-8",
                    new ByteArrayInputStream((script == null ? "" : script).getBytes("UTF-8")));
        } catch (IOException e) {
            AdLogger.logError("Could not serve the MRAID script.", e);
            return null;
        }
    }

    /**
     * The URL an ad web view loads, with the app measurement's click ids added where measurement
     * tags ad clicks. Measurement is not linked into the ads runtime here, so the URL stays as is.
     */
    public static String rewriteUrl(String url, Context context, boolean hasMraid) {
        return url;
    }

    /** Opens a URL in the browser. */
    public final void launchUrl(Context context, String adUnitId, String url) {
        openUrl(context, Uri.parse(url));
    }

    public final void openUrl(Context context, Uri uri) {
        try {
            startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
        } catch (RuntimeException e) {
            AdLogger.debug("No activity to open " + uri);
        }
    }

    /** Starts the intent, from outside an activity in a new task. */
    public final void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The name of the app's shared preferences file for a store name. */
    public final String resolveName(Context context, String name) {
        return context.getPackageName() + "_" + name;
    }

    public final void logMessage(Context context, String tag, String message) {
        AdLogger.info(tag + ": " + message);
    }

    /** A bundle as JSON: nested bundles and arrays become objects and arrays. */
    public final JSONObject toJsonString(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            json.put(key, toJson(bundle.get(key)));
        }
        return json;
    }

    private Object toJson(Object value) throws JSONException {
        if (value instanceof Bundle) {
            return toJsonString((Bundle) value);
        }
        if (value != null && value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            int length = java.lang.reflect.Array.getLength(value);
            for (int i = 0; i < length; i++) {
                array.put(toJson(java.lang.reflect.Array.get(value, i)));
            }
            return array;
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        return value == null ? JSONObject.NULL : value;
    }
}
