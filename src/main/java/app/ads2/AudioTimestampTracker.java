/*
 * Turns AudioTrack timestamps into a continuous frame position. updateTimestamp fills one reused
 * AudioTimestamp, counts wrap-arounds of the reported frame position and stores the extended value
 * that getExtendedPosition returns. reset clears the wrap count and both stored positions.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

@TargetApi(19)
public final class AudioTimestampTracker extends AudioTrackPositionHelper {
	public long wrapCount;
	public long lastFramePosition;
	public final AudioTimestamp timestamp;
	public long extendedPosition;

	public AudioTimestampTracker() {
		super(null);
		this.timestamp = new AudioTimestamp();
	}

	@Override
	public void reset(AudioTrack track, boolean audioTrackNull) {
		super.reset(track, audioTrackNull);
		this.wrapCount = 0L;
		this.lastFramePosition = 0L;
		this.extendedPosition = 0L;
	}

	@Override
	public long getNanoTime() {
		return this.timestamp.nanoTime;
	}

	@Override
	public boolean updateTimestamp() {
		boolean hasTimestamp = audioTrack.getTimestamp(this.timestamp);
		if (hasTimestamp) {
			long timestampFramePosition = this.timestamp.framePosition;
			// the reported frame position is 32-bit and wraps around
			if (this.lastFramePosition > timestampFramePosition) {
				++this.wrapCount;
			}

			this.lastFramePosition = timestampFramePosition;
			this.extendedPosition = timestampFramePosition + (this.wrapCount << 32);
		}

		return hasTimestamp;
	}

	@Override
	public long getExtendedPosition() {
		return this.extendedPosition;
	}
}
