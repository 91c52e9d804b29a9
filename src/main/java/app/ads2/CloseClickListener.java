/*
 * Click handler that tells its owning OverlayController to enable closing whenever the view is
 * tapped.
 */
package app.ads2;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final OverlayController owner;

    public CloseClickListener(OverlayController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.setCloseEnabled(true);
    }
}
