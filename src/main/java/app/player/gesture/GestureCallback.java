/*
 * Callback interface reporting a selected PlaybackQueue item together with its position.
 */
package app.player.gesture;

import photoeditor.PlaybackQueue;

public interface GestureCallback {
    void onSelected(PlaybackQueue item, int position);
}
