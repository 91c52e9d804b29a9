/*
 * Adds a string as a parameter to a fixed base URI through UriHelper; a null or empty string
 * returns the base URI unchanged.
 */
package app.ads2;

import android.net.Uri;
import android.text.TextUtils;

public final class UriAppender implements Converter3 {
    public final Uri baseUri;

    public UriAppender(ServiceImpl bridge, Uri uri) {
        this.baseUri = uri;
    }

    @Override
    public final Object convert(Object obj) {
        Uri uri = this.baseUri;
        String str = (String) obj;
        if (!TextUtils.isEmpty(str)) {
            return UriHelper.appendParameter(uri, "", str);
        }
        return uri;
    }
}
