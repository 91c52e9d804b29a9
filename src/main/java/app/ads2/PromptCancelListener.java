/*
 * Cancels a page's JavaScript prompt when its dialog is cancelled, so the script's prompt call
 * returns as cancelled.
 */
package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult promptResult;

    public PromptCancelListener(JsPromptResult jsPromptResult) {
        this.promptResult = jsPromptResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.promptResult.cancel();
    }
}
