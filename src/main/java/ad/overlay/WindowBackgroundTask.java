package ad.overlay;

import android.graphics.drawable.Drawable;

// Sets a drawable as the window background of the overlay activity
public final class WindowBackgroundTask implements Runnable {

    public final BitmapLoadTask owner;
    public final Drawable drawable;

    public WindowBackgroundTask(BitmapLoadTask owner, Drawable drawable) {
        super();
        this.owner = owner;
        this.drawable = drawable;
    }

    /**
     * Runnable form lets the window change be posted to the thread owning the activity's views.
     */
    @Override
    public void run() {
        owner.owner.activity.getWindow().setBackgroundDrawable(drawable);
    }
}
