package app.ads2;

import android.net.Uri;

/** A resource an ad web view loads that the resource cache may hold: known by its URL. */
public final class ResourceInfo {
    public final String url;

    public ResourceInfo(String url) {
        this.url = url;
    }

    /** The cache key of an http(s) URL, or null for anything else. */
    public static ResourceInfo fromUrl(String url) {
        if (url == null) {
            return null;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) ? new ResourceInfo(url) : null;
    }
}
