/*
 * Keeps a volume level and a mute flag behind synchronized accessors, and computes the system
 * music-stream volume as a fraction of its maximum.
 */
package ads.internal;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeController {

    public float volume = 1.0f;
    public boolean muted = false;

    public static float getSystemVolume(Context context) {
        AudioManager audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        if (audioManager == null) {
            return 0f;
        }

        float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float currentVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // A zero maximum gives 0 instead of dividing by zero. Otherwise, for example, a current
        // volume of 5 out of 15 gives about 0.33.
        if (maxVolume == 0) {
            return 0f;
        }

        return currentVolume / maxVolume;
    }

    public final synchronized float getVolume() {
        // A negative stored volume means none is set, and 1.0 is reported in its place. A stored 0
        // counts as set.
        return hasVolume() ? volume : 1.0f;
    }

    public final synchronized void setVolume(float volume) {
        this.volume = volume;
    }

    public final synchronized void setMuted(boolean muted) {
        this.muted = muted;
    }

    public final synchronized boolean hasVolume() {
        return volume >= 0.0f;
    }

    public final synchronized boolean isMuted() {
        return muted;
    }
}
