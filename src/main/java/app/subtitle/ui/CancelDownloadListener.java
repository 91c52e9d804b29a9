/*
 * Dialog button handler that cancels an in-flight subtitle request and closes the progress dialog.
 * It reads the presenter's downloader field on each click, so it acts on whichever controller the
 * presenter holds at that moment.
 */
package app.subtitle.ui;

import android.content.DialogInterface;
import android.util.Log;

import app.subtitle.download.SubtitleController;

public class CancelDownloadListener implements DialogInterface.OnClickListener {
    public final SubtitleDialogPresenter presenter;

    public CancelDownloadListener(SubtitleDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SubtitleController downloader = presenter.downloader;
        Log.i(downloader.toString(), "Check if can stop downloading subtitle");
        // With no requester there is nothing to cancel, but the dialog is still dismissed below.
        if (downloader.requester != null) {
            Log.i(downloader.toString(), "Send signal for stopping subtitle download process");
            downloader.requester.cancel();
        }
        presenter.progressDialog.dismiss();
    }
}
