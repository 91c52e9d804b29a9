package app.ads2;

import android.content.Context;

public final class WebRequestHolder {
    public final Context context;

    public WebRequestHolder(Context context) {
        this.context = context;
    }
}
