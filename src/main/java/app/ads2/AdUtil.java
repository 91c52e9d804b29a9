package app.ads2;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Device and request helpers of the ad SDK: the main-thread handler, the app id check, screen state,
 * ad URL queries and WebView responses.
 */
public class AdUtil {
    /** Posts to the main thread. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The manifest meta-data that names the app's ad id. */
    public static final String APPLICATION_ID = "com.google.android.gms.ads.APPLICATION_ID";

    /** "Manufacturer Model", or the model alone when it already starts with the manufacturer. */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    /** A new random id. */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /** True when the manifest names no ad app id. */
    public static boolean isAppIdMissing(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null || TextUtils.isEmpty(metaData.getString(APPLICATION_ID));
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /** True in an emulator or on a debuggable build of the app, where test ads are served. */
    public static boolean isTestMode(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** True when the view is shown, the screen is on and not locked. */
    public static boolean isViewOnScreen(View view, PowerManager powerManager, KeyguardManager keyguardManager) {
        boolean interactive = powerManager == null || powerManager.isInteractive();
        boolean locked = keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode();
        return view.getVisibility() == View.VISIBLE && view.isShown() && interactive && !locked;
    }

    /** The query parameters of an ad URL, each name with its first value. */
    public static Map<String, String> parseQuery(Uri uri) {
        Map<String, String> params = new HashMap<>();
        if (uri == null || uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /** The connection's body as a WebView response, with its content type and encoding. */
    public static WebResourceResponse readResponse(HttpURLConnection connection) throws IOException {
        String contentType = connection.getContentType();
        String mimeType = "text/html";
        String encoding = StandardCharsets.UTF_8.name();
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
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null && !entry.getValue().isEmpty()) {
                headers.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        byte[] body;
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            body = out.toByteArray();
        }
        return new WebResourceResponse(mimeType, encoding, connection.getResponseCode(),
                connection.getResponseMessage(), headers, new ByteArrayInputStream(body));
    }

    /** An HTML response for the ad WebView: the MRAID script in a script tag, then the page. */
    public static WebResourceResponse createResponse(Context context, String script, String html) {
        String page = "<script>" + script + "</script>" + html;
        return new WebResourceResponse("text/html", StandardCharsets.UTF_8.name(),
                new ByteArrayInputStream(page.getBytes(StandardCharsets.UTF_8)));
    }
}
