/*
 * Runnable that starts Bootstrap with the stored context; any Exception it throws is passed to
 * Bootstrap's error reporter with code 2019 and -1, not rethrown.
 */
package app.ads2;

import android.content.Context;

public final class ContextInitTask implements Runnable {
    public final Context context;

    @Override
    public final void run() {
        try {
            Bootstrap.INSTANCE.start(this.context);
        } catch (Exception e) {
            Bootstrap.errorReporter.report(2019, -1L, e);
        }
    }

    public ContextInitTask(Context context2) {
        this.context = context2;
    }
}
