/*
 * Holds one shared static instance carrying a user agent string.
 */
package ads.internal;

import android.annotation.TargetApi;

@TargetApi(17)
public final class InstanceHolder {

    public static InstanceHolder instance;

    public String userAgent;

}
