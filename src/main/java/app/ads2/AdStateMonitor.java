package app.ads2;

public final class AdStateMonitor {
    public final AdRequestInfo requestInfo;
    public final AdLifecycleDispatcher lifecycleDispatcher;
    public final AdCloseDispatcher closeDispatcher;

    public AdStateMonitor(AdRequestInfo requestInfo, AdLifecycleDispatcher lifecycleDispatcher, AdCloseDispatcher closeDispatcher) {
        this.requestInfo = requestInfo;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.closeDispatcher = closeDispatcher;
    }
}
