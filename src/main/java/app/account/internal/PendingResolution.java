/*
 * Holds an intent, an activity and a request code, all set once in the constructor, as a
 * RedirectDialogListener subclass.
 */
package app.account.internal;

import android.app.Activity;
import android.content.Intent;

public final class PendingResolution extends RedirectDialogListener {

    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public PendingResolution(Intent intent,
            Activity activity,
            int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }
}
