/*
 * Timer task that dismisses a dialog and then cancels the timer it runs on, which also drops any
 * other tasks still pending on that timer.
 */
package app.ads2;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public final class DismissDialogTask extends TimerTask {

    public final AlertDialog dialog;
    public final Timer timer;

    public DismissDialogTask(AlertDialog alertDialog, Timer timer) {
        this.dialog = alertDialog;
        this.timer = timer;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
        this.timer.cancel();
    }
}
