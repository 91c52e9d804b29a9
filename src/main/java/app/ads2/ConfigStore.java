package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/**
 * Puts the click signals into the URLs of ad clicks: a click URL on an ads domain gets the
 * signals as its "ms" parameter.
 */
public final class ConfigStore {
    private static final String[] AD_DOMAINS = {".doubleclick.net", ".googleadservices.com", ".googlesyndication.com"};
    private static final String[] CLICK_PATHS = {"/aclk", "/pcs/click"};

    public final AdSignalSource signalSource;

    public ConfigStore(AdSignalSource signalSource) {
        this.signalSource = signalSource;
    }

    /** Whether the URL is an ad click that takes the signals. */
    public final boolean shouldAppend(Uri uri) {
        if (uri == null || uri.getHost() == null || uri.getPath() == null) {
            return false;
        }
        boolean adDomain = false;
        for (String domain : AD_DOMAINS) {
            if (uri.getHost().endsWith(domain)) {
                adDomain = true;
                break;
            }
        }
        if (!adDomain) {
            return false;
        }
        for (String path : CLICK_PATHS) {
            if (uri.getPath().endsWith(path)) {
                return true;
            }
        }
        return false;
    }

    /** The URL with the click signals added; refuses one that already has them. */
    public final Uri appendParameters(Uri uri, Context context, View view, Activity activity) throws LookupException {
        if (uri.getQueryParameter("ms") != null) {
            throw new LookupException("Query parameter already exists: ms");
        }
        String signals = signalSource.getClickSignals(context, view, activity);
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
