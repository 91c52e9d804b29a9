/*
 * Checks whether the device runs API level 24 or later; belowNougat stores the negated result
 * once, when the class loads.
 */
package analytics.internal;

import android.os.Build;

public class VersionChecks {
    public static volatile boolean belowNougat = !isAtLeastNougat();

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
