package ads.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * API level 28 helpers: ad activities may draw into the display cutout, and the cutout's
 * rectangles are recorded for the ad request.
 */
@TargetApi(28)
public class Api28WindowHelper extends Api26TelephonyCompat {

    @Override
    public void onActivityCreated(Activity activity) {
        if (app.runtime.ServiceLocator.INSTANCE.fileCache.getAdServiceHandle().getToken() == null
                && !activity.isInMultiWindowMode()) {
            handleCutout(true, activity);
            activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new CutoutInsetsListener(this, activity));
        }
    }

    /** Lets the activity's window use the cutout area (short edges), or keeps it out. */
    public static void handleCutout(boolean useCutout, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int mode = useCutout ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        if (attributes.layoutInDisplayCutoutMode != mode) {
            attributes.layoutInDisplayCutoutMode = mode;
            window.setAttributes(attributes);
        }
    }
}
