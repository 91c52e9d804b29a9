package app.ads2;

public final class SignalMonitor {
    public SignalMonitor() {
    }
}
