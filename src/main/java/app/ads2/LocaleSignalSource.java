package app.ads2;

public final class LocaleSignalSource {
    public final ListeningExecutor localeExecutor;

    public LocaleSignalSource(ListeningExecutor localeExecutor) {
        this.localeExecutor = localeExecutor;
    }
}
