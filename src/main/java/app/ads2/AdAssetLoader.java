package app.ads2;

import android.content.Context;

public final class AdAssetLoader {
    public final Context context;
    public final Object displayMetrics;
    public final Object reportConfig;
    public final ViewBinder viewBinder;

    public AdAssetLoader(Context context, Object displayMetrics, Object reportConfig, ViewBinder viewBinder) {
        this.context = context;
        this.displayMetrics = displayMetrics;
        this.reportConfig = reportConfig;
        this.viewBinder = viewBinder;
    }
}
