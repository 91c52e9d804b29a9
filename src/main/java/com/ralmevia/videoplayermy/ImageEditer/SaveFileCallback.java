package com.ralmevia.videoplayermy.ImageEditer;

import java.io.File;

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
}
