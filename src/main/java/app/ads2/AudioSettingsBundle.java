/*
 * Captures a snapshot of audio state at construction and, acting as a Sink, copies it into the
 * Android Bundle given to accept, with one fixed key for each field.
 */
package app.ads2;

import android.os.Bundle;

public final class AudioSettingsBundle implements Sink {
	public final int audioMode;
	public final int muteVolume;
	public final float appVolume;
	public final int ringerMode;
	public final int ringerVolume;
	public final boolean muted;
	public final boolean speakerMuted;
	public final boolean appMuted;

	public AudioSettingsBundle(int audioMode, boolean muted, boolean speakerMuted,
								  int muteVolume, int ringerMode, int ringerVolume, float appVolume, boolean appMuted) {
		this.audioMode = audioMode;
		this.muted = muted;
		this.speakerMuted = speakerMuted;
		this.muteVolume = muteVolume;
		this.ringerMode = ringerMode;
		this.ringerVolume = ringerVolume;
		this.appVolume = appVolume;
		this.appMuted = appMuted;
	}

	@Override
	public void accept(Object value) {
		// The value must be a Bundle, because any other object fails this cast with
		// ClassCastException before anything is written. Entries already stored under these keys
		// are overwritten.
		Bundle bundle = (Bundle) value;
		bundle.putInt("am", this.audioMode);
		bundle.putBoolean("ma", this.muted);
		bundle.putBoolean("sp", this.speakerMuted);
		bundle.putInt("muv", this.muteVolume);
		bundle.putInt("rm", this.ringerMode);
		bundle.putInt("riv", this.ringerVolume);
		bundle.putFloat("android_app_volume", this.appVolume);
		bundle.putBoolean("android_app_muted", this.appMuted);
	}
}
