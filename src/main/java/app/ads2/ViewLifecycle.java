package app.ads2;

import android.view.View;

/** Something shown as a view (the ad web view). */
public interface ViewLifecycle {
    View getView();
}
