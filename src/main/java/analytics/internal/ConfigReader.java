package analytics.internal;

import android.net.Uri;

public final class ConfigReader {

    /**
     * The content provider URI that holds a package's phenotype flags.
     */
    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
