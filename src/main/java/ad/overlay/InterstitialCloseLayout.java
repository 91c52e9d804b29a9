/*
 * Frame layout that centres a transparent image button sized and padded from a CloseButtonConfig,
 * with dp values converted to pixels through AdsConfig. The layout and the button register the
 * same click handler, so a tap on either one forwards to the close listener.
 */
package ad.overlay;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.ads2.AdsConfig;

/**
 * Layout holding the interstitial close button; a click on either notifies the close listener.
 */
public final class InterstitialCloseLayout extends FrameLayout implements View.OnClickListener {
    public final ImageButton closeButton;
    public final OverlayCloseListener closeListener;

    public InterstitialCloseLayout(Context context, CloseButtonConfig closeButtonConfig, OverlayCloseListener overlayCloseListener) {
        super(context);
        this.closeListener = overlayCloseListener;
        setOnClickListener(this);
        this.closeButton = new ImageButton(context);
        // Uses the platform's stock dialog drawable; a background colour of 0 makes the button's
        // own background fully transparent.
        this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        this.closeButton.setBackgroundColor(0);
        this.closeButton.setOnClickListener(this);
        // Top padding is always 0; the left, right and bottom paddings come from the config.
        this.closeButton.setPadding(
                AdsConfig.INSTANCE.infoProvider.dpToPx(context.getResources().getDisplayMetrics(), closeButtonConfig.leftPadding),
                AdsConfig.INSTANCE.infoProvider.dpToPx(context.getResources().getDisplayMetrics(), 0),
                AdsConfig.INSTANCE.infoProvider.dpToPx(context.getResources().getDisplayMetrics(), closeButtonConfig.rightPadding),
                AdsConfig.INSTANCE.infoProvider.dpToPx(context.getResources().getDisplayMetrics(), closeButtonConfig.bottomPadding));
        this.closeButton.setContentDescription("Interstitial close button");
        // The button's box equals the icon plus its paddings, so the defaults (size 32, paddings
        // 0) give 32 by 32 dp, while left 4, right 4 and bottom 4 give 40 wide by 36 tall.
        addView(this.closeButton, new LayoutParams(
                AdsConfig.INSTANCE.infoProvider.dpToPx(context.getResources().getDisplayMetrics(), closeButtonConfig.leftPadding + closeButtonConfig.buttonSize + closeButtonConfig.rightPadding),
                AdsConfig.INSTANCE.infoProvider.dpToPx(context.getResources().getDisplayMetrics(), closeButtonConfig.bottomPadding + closeButtonConfig.buttonSize),
                Gravity.CENTER));
    }

    @Override
    public final void onClick(View view) {
        // With no listener, a click does nothing.
        if (this.closeListener != null) {
            this.closeListener.onClose();
        }
    }
}
