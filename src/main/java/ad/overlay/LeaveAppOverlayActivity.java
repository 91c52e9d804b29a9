/*
 * OverlayActivity subtype that adds nothing and only hands the activity to its base.
 */
package ad.overlay;

import android.app.Activity;

public final class LeaveAppOverlayActivity extends OverlayActivity {
    public LeaveAppOverlayActivity(Activity activity) {
        super(activity);
    }
}
