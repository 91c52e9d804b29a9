package app.ads2;

import android.net.Uri;

/** Handles a URI a page or script asks to open. */
public interface UriHandler {
    void handleUri(Uri uri);
}
