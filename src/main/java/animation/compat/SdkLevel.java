/*
 * Computes level once at class load, e.g. SDK 19 gives 1.
 */
package animation.compat;

import android.os.Build;

public class SdkLevel {
    public static final int level;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        level = sdkInt >= 21 ? 2 : sdkInt >= 18 ? 1 : 0;
    }
}
