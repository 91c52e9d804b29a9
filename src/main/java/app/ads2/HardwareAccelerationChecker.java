/*
 * Reports whether an ad's rendering surface is hardware accelerated, returning an
 * AccelerationResult from a Callable. With flag h2 on, a banner request reads its container view.
 * With flag i2 on, a native request in an Activity reads the window flags and falls back to the
 * activity's manifest info. In every other case, and when that lookup fails, the result carries
 * null, meaning unknown.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Window;

import java.util.concurrent.Callable;

public final class HardwareAccelerationChecker implements Callable {
    public final ViewAdProvider request;
    @Override
    public final Object call() {

        ViewAdProvider caller = this.request;
        Boolean accelerated = null;

        if (caller == null) {
            throw null;
        }
        // The banner check runs first, so a request tagged both banner and native with a non-null
        // container never reaches the native path.
        if (AdsConfig.INSTANCE.settings.get(FlagKeys.h2).booleanValue() && caller.container != null && caller.requiredTags.contains("banner")) {

            Boolean containerAccelerated = caller.container.isHardwareAccelerated();
            return new AccelerationResult(containerAccelerated);
        }

        if (AdsConfig.INSTANCE.settings.get(FlagKeys.i2).booleanValue() && caller.requiredTags.contains("native")) {
            Context context = caller.context;

            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                Window window = activity.getWindow();
                boolean activityAccelerated = true;

                // hardware acceleration flag of the window (0x1000000), else of the activity info (0x200)
                if (window != null && (window.getAttributes().flags & 0x1000000) != 0) {

                    accelerated = Boolean.valueOf(true);

                } else {
                    try {

                        // A NameNotFoundException leaves accelerated null, so the result reports
                        // unknown rather than false.
                        activityAccelerated = ((activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags & 0x200) != 0) ? true : false;
                        accelerated = Boolean.valueOf(activityAccelerated);

                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }

                return new AccelerationResult(accelerated);

            }

        }

        return new AccelerationResult(null);
    }

    public HardwareAccelerationChecker(ViewAdProvider request) {
        this.request = request;
    }
}
