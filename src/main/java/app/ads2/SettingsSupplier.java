package app.ads2;

/** Supplies the background executor the app-open ad component's steps run on. */
public final class SettingsSupplier {
    public static ListeningExecutor get() {
        return Executors2.executor;
    }
}
