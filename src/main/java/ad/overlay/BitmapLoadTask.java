/*
 * On a worker thread, looks up a shared bitmap keyed by the owner's playback speed value and, if
 * one is found, builds a drawable from it plus the mute and volume values and posts a
 * WindowBackgroundTask to the main handler.
 */
package ad.overlay;

import android.graphics.Bitmap;

import ads.internal.AdUtil;
import ads.internal.ThreadedTask;
import app.runtime.ServiceLocator;

public final class BitmapLoadTask extends ThreadedTask {
    public final OverlayActivity owner;

    public BitmapLoadTask(OverlayActivity overlayActivity, NoOpMarker noOpMarker) {
        this.owner = overlayActivity;
    }

    @Override
    public final void execute() {
        Bitmap bitmap = ServiceLocator.INSTANCE.logWriter.bitmaps.get(this.owner.info.playback.speed);
        // A missing bitmap ends the task quietly, and nothing is posted.
        if (bitmap != null) {
            AdUtil.handler.post(new WindowBackgroundTask(this, ServiceLocator.INSTANCE.serviceClient.createDrawable(this.owner.activity, bitmap, this.owner.info.playback.mute, this.owner.info.playback.volume)));
        }
    }
}
