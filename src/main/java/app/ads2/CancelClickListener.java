/*
 * Dialog click handler that cancels a pending JavaScript prompt, whatever the dialog and whichever
 * button was pressed.
 */
package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

/** Click listener that cancels the provided prompt result. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
  public final JsPromptResult result;

  public CancelClickListener(final JsPromptResult result) {
    this.result = result;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int button) {
    result.cancel();
  }
}
