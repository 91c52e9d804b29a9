/*
 * Pairs a View with a tracked flag and a hit counter, starting at false and zero.
 */
package visibility;

import android.view.View;

public final class ViewTracker
{
    public final View view;

    public boolean tracked = false;

    public int hitCount = 0;

    public ViewTracker(Visibility visibility) {
        // The cast throws ClassCastException unless the Visibility passed in is a View.
        this.view = (View) visibility;
    }
}
