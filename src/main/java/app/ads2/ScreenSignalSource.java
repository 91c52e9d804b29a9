package app.ads2;

import android.content.Context;

public final class ScreenSignalSource {
    public final ListeningExecutor screenExecutor;
    public final Context screenContext;
    public final VersionInfo screenVersionInfo;

    public ScreenSignalSource(ListeningExecutor screenExecutor, Context screenContext, VersionInfo screenVersionInfo) {
        this.screenExecutor = screenExecutor;
        this.screenContext = screenContext;
        this.screenVersionInfo = screenVersionInfo;
    }
}
