/*
 * Lazily creates a full-width, zero-height spacer view for the holder and adds it to the holder's
 * container when it is not already its child, so running it twice adds it once.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

public final class SpacerAttacher implements Runnable {
    public final AdViewHolder owner;

    public SpacerAttacher(AdViewHolder adViewHolder) {
        this.owner = adViewHolder;
    }

    @Override
    public final void run() {
        AdViewHolder adViewHolder = this.owner;
        if (adViewHolder.spacer == null) {
            adViewHolder.spacer = new View(adViewHolder.container.getContext());
            // -1 is MATCH_PARENT for the width, and a height of 0 keeps the spacer from taking
            // vertical space.
            adViewHolder.spacer.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
        }
        if (this.owner.container != this.owner.spacer.getParent()) {
            AdViewHolder adViewHolder2 = this.owner;
            adViewHolder2.container.addView(adViewHolder2.spacer);
        }
    }
}
