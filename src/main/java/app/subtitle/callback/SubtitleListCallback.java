/*
 * Callback that hands a ModuleHolder result to onSubtitlesLoaded.
 */
package app.subtitle.callback;

import app.ads2.ModuleHolder;

public interface SubtitleListCallback {
    void onSubtitlesLoaded(ModuleHolder result);
}
