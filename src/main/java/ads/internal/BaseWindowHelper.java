package ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.WebSettings;

import app.ads2.Preconditions.AdLogger;

/**
 * API level 17 helpers: the platform gives the web view's default user agent directly.
 */
@TargetApi(17)
public class BaseWindowHelper extends DeviceInfoProvider {

    @Override
    public String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            AdLogger.debug("Could not read the default user agent.");
            return "";
        }
    }
}
