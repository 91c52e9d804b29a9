/*
 * Dialog click handler that downloads a picture from a URL into the public Pictures directory
 * through the system DownloadManager. If the download cannot be queued, it shows a message through
 * the request host.
 */
package app.ads2;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import ads.internal.DeviceInfoProvider;
import app.runtime.ServiceLocator;

public final class PictureSaveClickListener implements DialogInterface.OnClickListener {

    public final StorePictureRequest host;
    public final String url;
    public final String fileName;

    public PictureSaveClickListener(StorePictureRequest host, String url, String fileName) {
        this.host = host;
        this.url = url;
        this.fileName = fileName;
    }

    /**
     * Runs for whichever button the dialog reports, since which is never checked.
     */
    @Override public final void onClick(DialogInterface dialog, int which) {
        DownloadManager dm = (DownloadManager) host.context.getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            // createRequest runs inside the try, so an IllegalStateException raised while building
            // the request, such as when the destination directory cannot be used, is also reported
            // to the user. Other exceptions propagate.
            dm.enqueue(createRequest(url, fileName));
        } catch (IllegalStateException e) {
            host.showMessage("Could not store picture.");
        }
    }

    private static DownloadManager.Request createRequest(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName);
        // The shared service client is read here but its value is not used.
        DeviceInfoProvider serviceClient = ServiceLocator.INSTANCE.serviceClient;
        // Lets the media scanner index the saved file and keeps the download notification visible
        // after completion.
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        return request;
    }
}
