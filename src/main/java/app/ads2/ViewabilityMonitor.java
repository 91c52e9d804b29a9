package app.ads2;

public final class ViewabilityMonitor {
    public ViewabilityMonitor() {
    }
}
