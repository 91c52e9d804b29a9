package app.ads2;

import android.os.Bundle;

public final class ExtrasSignalSourceFactory implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;
    public final Provider4<Bundle> extrasProvider;

    public ExtrasSignalSourceFactory(Provider4<ListeningExecutor> executorProvider, Provider4<Bundle> extrasProvider) {
        this.executorProvider = executorProvider;
        this.extrasProvider = extrasProvider;
    }

    @Override
    public final Object get() {
        return new ExtrasSignalSource(executorProvider.get(), extrasProvider.get());
    }
}
