/*
 * Holds one subtitle search result for display: its name, link, language, format and file id, plus
 * a selection flag. Both ordering and display text come from subtitleName.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult;

public class Subtitle implements Comparable {
    public String subtitleName;
    public String downloadLink;
    public String languageId;
    public String format;
    public String fileId;
    public boolean selected;

    @Override
    public int compareTo(Object o) {
        // Casts the other object, so comparing with a non-Subtitle throws ClassCastException.
        // Order follows String.compareTo on the names, so "B" sorts before "a".
        Subtitle other = (Subtitle) o;
        return subtitleName.compareTo(other.subtitleName);
    }

    @Override
    public String toString() {
        return subtitleName;
    }

    public void setSubtitleName(String subtitleName) {
        this.subtitleName = subtitleName;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
