package app.ads2;

import android.content.Context;

/**
 * Shows a loaded full-screen ad (interstitial, rewarded, app open) over the given context; the
 * flag says whether the ad is shown in immersive mode.
 */
public interface AdOverlayListener {
    void show(boolean immersive, Context context) throws AdException2;
}
