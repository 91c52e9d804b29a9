/*
 * OverlayActivity subtype that adds nothing and only hands the activity to its base.
 */
package ad.overlay;

import android.app.Activity;

public final class InterstitialOverlayActivity extends OverlayActivity {
    public InterstitialOverlayActivity(Activity activity) {
        super(activity);
    }
}
