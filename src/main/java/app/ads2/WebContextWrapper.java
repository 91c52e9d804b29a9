package app.ads2;

import android.content.Context;
import android.content.MutableContextWrapper;

/** The context of an ad web view: switchable to the activity that shows the ad. */
public final class WebContextWrapper extends MutableContextWrapper {
    public WebContextWrapper(Context base) {
        super(base);
    }
}
