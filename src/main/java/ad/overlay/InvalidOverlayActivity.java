/*
 * Handles an overlay whose parcel is null or has no valid type: on create it logs an error,
 * records OTHER as the close reason and finishes the host activity without building any view.
 */
package ad.overlay;

import android.app.Activity;
import android.os.Bundle;

import parcel.ParcelHelper;
import app.ads2.Preconditions;

public final class InvalidOverlayActivity extends OverlayActivity {

    public InvalidOverlayActivity(Activity activity) {
        super(activity);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Preconditions.AdLogger.error("AdOverlayParcel is null or does not contain valid overlay type.");
        this.closeReason = OverlayCloseReason.OTHER;
        this.activity.finish();
    }
}
