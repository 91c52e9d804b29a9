package app.ads2;

import android.content.Context;

public final class CookieSetting {
    public final Context moduleContext;

    public CookieSetting(Context moduleContext) {
        this.moduleContext = moduleContext;
    }
}
