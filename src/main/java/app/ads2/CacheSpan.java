package app.ads2;

import android.net.Uri;

/**
 * A resource asked of the ads resource cache: its URL, the position to read from, the cache key
 * and flags, and whether the request is urgent.
 */
public final class CacheSpan {
    public final String url;
    public long position;
    public String key;
    public int flags;
    public boolean highPriority;

    public CacheSpan(String url) {
        this.url = url;
    }

    /** The request for an http(s) URI, or null for anything else. */
    public static CacheSpan of(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) ? new CacheSpan(uri.toString()) : null;
    }

    public static CacheSpan fromUrl(String url) {
        return url == null ? null : of(Uri.parse(url));
    }
}
