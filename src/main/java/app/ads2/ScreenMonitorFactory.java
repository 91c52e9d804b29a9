package app.ads2;

public final class ScreenMonitorFactory implements Provider3 {
    public final Provider4<ScreenInfo> screenInfoProvider;

    public ScreenMonitorFactory(Provider4<ScreenInfo> screenInfoProvider) {
        this.screenInfoProvider = screenInfoProvider;
    }

    @Override
    public final Object get() {
        return new ScreenMonitor(screenInfoProvider.get());
    }
}
