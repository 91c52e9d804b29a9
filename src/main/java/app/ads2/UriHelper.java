package app.ads2;

import android.net.Uri;

/** Adds a query parameter to a URI (an encoded name=value pair). */
public final class UriHelper {
    private UriHelper() {
    }

    public static Uri appendParameter(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }
}
