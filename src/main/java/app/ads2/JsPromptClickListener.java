/*
 * Answers a JavaScript prompt from a dialog button: whichever button is clicked, the prompt is
 * confirmed with the EditText's current text.
 */
package app.ads2;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class JsPromptClickListener implements DialogInterface.OnClickListener {
  public final JsPromptResult result;
  public final EditText input;

  public JsPromptClickListener(JsPromptResult result, EditText input) {
    this.result = result;
    this.input = input;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    this.result.confirm(this.input.getText().toString());
  }
}
