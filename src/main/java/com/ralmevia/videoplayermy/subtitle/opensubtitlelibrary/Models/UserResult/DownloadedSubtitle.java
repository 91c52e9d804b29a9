/*
 * Holds the path of one subtitle file, fixed once at construction.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult;

public class DownloadedSubtitle {

    public final String subtitlePath;

    public DownloadedSubtitle(String subtitlePath) {
        this.subtitlePath = subtitlePath;
    }
}
