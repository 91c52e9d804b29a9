/*
 * Copies a cookie value from a header map into the WebView cookie store, under the URL held in the
 * COOKIE_URL flag.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Map;

import app.runtime.ServiceLocator;

public final class CookieSetter implements HeaderConsumer {
    public final Context context;

    public CookieSetter(Context context2) {
        this.context = context2;
    }

    @Override
    public final void applyHeaders(Map<String, String> map) {
        String str = map.get("cookie");
        // Only the lowercase key "cookie" is read; a null or empty value, or a null cookie
        // manager, leaves the store untouched.
        if (!TextUtils.isEmpty(str)) {
            CookieManager cookieManager = ServiceLocator.INSTANCE.serviceClient.getCookieManager(this.context);
            if (cookieManager != null) {
                cookieManager.setCookie(AdsConfig.INSTANCE.settings.get(FlagKeys.COOKIE_URL), str);
            }
        }
    }
}
