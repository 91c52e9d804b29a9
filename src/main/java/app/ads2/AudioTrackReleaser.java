/*
 * Flushes and then releases an AudioTrack on its own thread, then opens the owner's condition.
 */
package app.ads2;

import android.media.AudioTrack;

public final class AudioTrackReleaser extends Thread {
    public final AudioTrack track;
    public final AudioOwner owner;

    @Override
    public final void run() {
        try {
            track.flush();
            track.release();
        } finally {
            // The condition is opened in finally, so it opens even when flush or release throws.
            owner.condition.open();
        }
    }

    public AudioTrackReleaser(AudioOwner owner, AudioTrack audioTrack) {
        this.owner = owner;
        track = audioTrack;
    }
}
