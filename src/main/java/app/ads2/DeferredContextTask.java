package app.ads2;

import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.Callable;

import app.runtime.ServiceLocator;

/**
 * Reads the device's audio state (mode, music activity, speakerphone, music and ring volumes,
 * ringer mode) and the ads' own volume and mute setting into an AudioSettingsBundle.
 */
public final class DeferredContextTask implements Callable<AudioSettingsBundle> {
    public final DeferredContextLoader owner;

    public DeferredContextTask(DeferredContextLoader owner) {
        this.owner = owner;
    }

    @Override
    public final AudioSettingsBundle call() {
        AudioManager audio = (AudioManager) owner.context.getSystemService(Context.AUDIO_SERVICE);
        return new AudioSettingsBundle(audio.getMode(), audio.isMusicActive(), audio.isSpeakerphoneOn(),
                audio.getStreamVolume(AudioManager.STREAM_MUSIC), audio.getRingerMode(),
                audio.getStreamVolume(AudioManager.STREAM_RING),
                ServiceLocator.INSTANCE.playerRegistry.getVolume(), ServiceLocator.INSTANCE.playerRegistry.isMuted());
    }
}
