/*
 * Dialog click handler that, on any button, reports a cancelled download by passing a fixed
 * message to the owning request's showMessage.
 */
package app.ads2;

import android.content.DialogInterface;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final StorePictureRequest owner;

    public DownloadCancelListener(StorePictureRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.showMessage("User canceled the download.");
    }
}
