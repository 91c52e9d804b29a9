/*
 * Parse error for a download URI. Only the message is kept, and the Uri is ignored.
 */
package app.ads2;

import android.net.Uri;

public final class DownloadUriException extends ParseException2 {
    public DownloadUriException(String message, Uri uri) {
        super(message);
    }
}
