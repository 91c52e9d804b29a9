/*
 * Dialog button handler that cancels the pending JavaScript dialog result whichever button is
 * clicked, ignoring both the dialog and the button arguments.
 */
package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsResultCancelListener(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.result.cancel();
    }
}
