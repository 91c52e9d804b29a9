package app.ads2;

import android.content.Context;

public final class AudioSignalSource {
    public final ListeningExecutor audioExecutor;
    public final Context audioContext;

    public AudioSignalSource(ListeningExecutor audioExecutor, Context audioContext) {
        this.audioExecutor = audioExecutor;
        this.audioContext = audioContext;
    }
}
