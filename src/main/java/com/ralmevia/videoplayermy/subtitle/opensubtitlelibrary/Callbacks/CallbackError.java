/*
 * Failure hook with no arguments that the subtitle callback listeners extend.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Callbacks;

public interface CallbackError {
    void onError();
}
