package app.ads2;

import android.media.AudioTrack;

/**
 * Reads the play position of an AudioTrack: the head position in frames (32 bits, extended over
 * wraps), and, where the platform gives them, timestamps.
 */
public class AudioTrackPositionHelper {
    public AudioTrack audioTrack;
    public int sampleRate;
    private boolean needsPassthroughWorkaround;
    private long lastRawPosition;
    private long rawWrapCount;
    private long passthroughPauseOffset;

    public AudioTrackPositionHelper(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    public void reset(AudioTrack track, boolean needsPassthroughWorkaround) {
        this.audioTrack = track;
        this.needsPassthroughWorkaround = needsPassthroughWorkaround;
        this.lastRawPosition = 0;
        this.rawWrapCount = 0;
        this.passthroughPauseOffset = 0;
        if (track != null) {
            this.sampleRate = track.getSampleRate();
        }
    }

    /** Frames played so far, counting the 32-bit head position's wraps. */
    public long getPlaybackHeadPosition() {
        if (audioTrack == null || audioTrack.getPlayState() == AudioTrack.PLAYSTATE_STOPPED) {
            return 0;
        }
        long rawPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
        if (needsPassthroughWorkaround) {
            if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED && rawPosition == 0) {
                passthroughPauseOffset = lastRawPosition;
            }
            rawPosition += passthroughPauseOffset;
        }
        if (lastRawPosition > rawPosition) {
            rawWrapCount++;
        }
        lastRawPosition = rawPosition;
        return rawPosition + (rawWrapCount << 32);
    }

    /** The play position in microseconds. */
    public long getPositionUs() {
        return sampleRate == 0 ? 0 : getPlaybackHeadPosition() * 1000000L / sampleRate;
    }

    /** Reads a fresh timestamp; false where the platform gives none. */
    public boolean updateTimestamp() {
        return false;
    }

    public long getNanoTime() {
        throw new UnsupportedOperationException();
    }

    public long getExtendedPosition() {
        throw new UnsupportedOperationException();
    }

}
