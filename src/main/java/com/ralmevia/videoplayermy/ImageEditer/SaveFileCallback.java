package com.ralmevia.videoplayermy.ImageEditer;

import android.media.MediaScannerConnection;

import java.io.File;

import app.emoji.MediaScanListener;
import photoeditor.ByteSender;

/**
 * Holds the activity and output file of one save from saveImage.
 */
public class SaveFileCallback implements ByteSender.OnSaveListener {

    public final EditImageActivity activity;
    public final File outputFile;

    public SaveFileCallback(final EditImageActivity activity, final File outputFile) {
        this.activity = activity;
        this.outputFile = outputFile;
    }

    /**
     * The JPEG is written: the progress goes, the user is told, and the media store scans the new
     * file so the gallery lists it.
     */
    @Override
    public void onSuccess(String imagePath) {
        activity.dismissProgress();
        activity.showMessage("Image Saved Successfully");
        MediaScannerConnection.scanFile(activity, new String[]{imagePath}, new String[]{"image/jpeg"}, new MediaScanListener(this));
    }

    @Override
    public void onFailure(Exception exception) {
        activity.dismissProgress();
        activity.showMessage("Failed to save Image");
    }
}
