package app.ads2;

import android.content.Context;

/** The context an ad web view's MRAID size controller measures with. */
public final class WebSettings2 {
    public final Context context;

    public WebSettings2(Context context) {
        this.context = context;
    }
}
