/*
 * Shares a context and a SubtitleController between dialog click listeners. The dialog field can
 * be changed and stays null until it is assigned.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import app.subtitle.download.SubtitleController;

public class DialogHolder {
    public final SubtitleController callback;
    public final Context context;
    public AlertDialog dialog;

    public DialogHolder(Context context, SubtitleController callback) {
        this.context = context;
        this.callback = callback;
    }

}
