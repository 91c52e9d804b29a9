/*
 * When a dialog is cancelled, tells the host's tracker that the dialog for the stored ad unit was
 * dismissed. If the host also has ad info, it logs a dialog_click event whose dialog_action
 * parameter is dismiss.
 */
package app.ads2;

import android.content.Context;
import android.content.DialogInterface;

import java.util.HashMap;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
     public final String adUnitId;
     public final Context context;
     public final DialogHost host;

     public DialogCancelListener(DialogHost dialogHost2, String str, Context context2) {
          this.host = dialogHost2;
          this.adUnitId = str;
          this.context = context2;
     }

     @Override
     public final void onCancel(DialogInterface dialogInterface) {
          DialogHost dialogHost = this.host;
          String str = this.adUnitId;
          Context context2 = this.context;
          dialogHost.tracker.onDialogDismissed(str);
          // Without ad info, only the tracker is told and no event is logged.
          if (dialogHost.adInfo != null) {
               HashMap<String, String> hashMap = new HashMap<>();
               hashMap.put("dialog_action", "dismiss");
               EventLogger.logEvent(context2, dialogHost.adInfo, dialogHost.tracker, str, "dialog_click", hashMap);
          }
     }
}
