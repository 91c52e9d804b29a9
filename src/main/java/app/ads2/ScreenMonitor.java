package app.ads2;

public final class ScreenMonitor {
    public final ScreenInfo screenInfo;

    public ScreenMonitor(ScreenInfo screenInfo) {
        this.screenInfo = screenInfo;
    }
}
