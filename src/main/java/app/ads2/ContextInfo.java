package app.ads2;

import android.content.Context;
import android.util.DisplayMetrics;

/** The display an ad web view is measured against. */
public final class ContextInfo {
    public final Context context;
    public final DisplayMetrics metrics;

    public ContextInfo(Context context) {
        this.context = context;
        this.metrics = context.getResources().getDisplayMetrics();
    }
}
