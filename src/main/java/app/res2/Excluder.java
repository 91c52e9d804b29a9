package app.res2;

import android.view.Gravity;

/**
 * Where the rows of an ExcludingAdapterBase drop-down put their text.
 */
public enum Excluder {
    START(Gravity.START | Gravity.CENTER_VERTICAL),
    END(Gravity.END | Gravity.CENTER_VERTICAL),
    CENTER(Gravity.CENTER);

    public final int gravity;

    Excluder(int gravity) {
        this.gravity = gravity;
    }
}
