package app.ads2;

import android.content.Context;

public final class ScreenSignalSourceFactory implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;
    public final Provider4<Context> clientContextForScreen;
    public final Provider4<VersionInfo> versionInfoForScreen;

    public ScreenSignalSourceFactory(Provider4<ListeningExecutor> executorProvider, Provider4<Context> clientContextForScreen, Provider4<VersionInfo> versionInfoForScreen) {
        this.executorProvider = executorProvider;
        this.clientContextForScreen = clientContextForScreen;
        this.versionInfoForScreen = versionInfoForScreen;
    }

    @Override
    public final Object get() {
        return new ScreenSignalSource(executorProvider.get(), clientContextForScreen.get(), versionInfoForScreen.get());
    }
}
