/*
 * Dialog click listener that confirms the stored JavaScript dialog result whichever button was
 * pressed, so the script always receives a positive answer.
 */
package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final JsResult jsResult;

    public JsResultClickListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.jsResult.confirm();
    }
}
