package app.ads2;

import android.content.Context;

public final class AudioSignalSourceFactory implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;
    public final Provider4<Context> clientContextForAudio;

    public AudioSignalSourceFactory(Provider4<ListeningExecutor> executorProvider, Provider4<Context> clientContextForAudio) {
        this.executorProvider = executorProvider;
        this.clientContextForAudio = clientContextForAudio;
    }

    @Override
    public final Object get() {
        return new AudioSignalSource(executorProvider.get(), clientContextForAudio.get());
    }
}
