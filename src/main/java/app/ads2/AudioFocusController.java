/*
 * Requests and abandons transient audio focus on the music stream to match playback state. Callers
 * set wantsAudioFocus, isPaused and volume and then call updateAudioFocus, which compares that
 * desired state with hasAudioFocus. The system also reports changes through onAudioFocusChange,
 * and the listener is told after each attempt and each system change.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

@TargetApi(14)
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {

    public float volume = 1.0f;

    // Audio request management
    public final AudioManager audioManager;
    public boolean wantsAudioFocus;
    public boolean isPaused;
    public boolean hasAudioFocus;
    public final AudioFocusListener listener;

    public AudioFocusController(Context context, AudioFocusListener listener) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
    }

    /**
     * Stops wanting audio focus and updates the focus state.
     */
    public final void requestFocus() {
        this.wantsAudioFocus = false;
        updateAudioFocus();
    }

    public final void updateAudioFocus() {
        // Focus is wanted only when asked for, not paused and audible. For example, volume 0 with
        // wantsAudioFocus true still gives false, so any held focus is abandoned.
        boolean shouldHaveFocus = this.wantsAudioFocus && !this.isPaused && volume > 0f;
        if (shouldHaveFocus && !this.hasAudioFocus) {
            if (audioManager != null && !this.hasAudioFocus) {
                // hasAudioFocus becomes true only when the request is granted. With a null manager
                // nothing is requested, but the listener is still notified.
                this.hasAudioFocus = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            }
            this.listener.onAudioFocusUpdated();
        } else if (!shouldHaveFocus && this.hasAudioFocus) {
            if (audioManager != null && this.hasAudioFocus) {
                // The flag stays true when abandoning fails, so the next update tries to abandon
                // again.
                this.hasAudioFocus = audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        }
            this.listener.onAudioFocusUpdated();
        }
    }


    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Gain constants are positive and loss constants negative, so any loss, including a
        // transient or duckable one, clears the flag.
        this.hasAudioFocus = focusChange > 0;
        this.listener.onAudioFocusUpdated();
    }
}
