/*
 * Callable that prepares a WebView's WebSettings. It enables app cache in the cache directory,
 * database and DOM storage, and zoom without on-screen controls, and it turns off content-URL
 * access. It returns true when done.
 */
package ads.internal;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

public final class WebSettingsConfigurer implements Callable {

    public final Context context;
    public final WebSettings settings;

    public WebSettingsConfigurer(Context context, WebSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        // App cache is enabled only when a cache directory exists, while the database path is set
        // either way.
        if (context.getCacheDir() != null) {
            settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            settings.setAppCacheMaxSize(0L);
            settings.setAppCacheEnabled(true);
        }

        settings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db")
                .getAbsolutePath());
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // Built-in zoom stays available for gestures while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setAllowContentAccess(false);
        return true;
    }
}
