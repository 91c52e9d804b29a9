package app.ads2;

import android.content.Context;

public final class ViewabilityChecker {
    public final Context baseContext;

    public ViewabilityChecker(Context baseContext) {
        this.baseContext = baseContext;
    }
}
