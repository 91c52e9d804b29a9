package app.ads2;

public final class AdEventRelay {
    public final LifecycleEmitter lifecycleEmitter;
    public final LoadEmitter loadEmitter;
    public final ImpressionEmitter impressionEmitter;
    public final ShowEmitter showEmitter;
    public final Object value;
    public final OverlayEmitter overlayEmitter;
    public final VideoEmitter videoEmitter;
    public final AppEventEmitter appEventEmitter;
    public final ResumeEmitter resumeEmitter;

    public AdEventRelay(LifecycleEmitter lifecycleEmitter, LoadEmitter loadEmitter, ImpressionEmitter impressionEmitter, ShowEmitter showEmitter, Object value, OverlayEmitter overlayEmitter, VideoEmitter videoEmitter, AppEventEmitter appEventEmitter, ResumeEmitter resumeEmitter) {
        this.lifecycleEmitter = lifecycleEmitter;
        this.loadEmitter = loadEmitter;
        this.impressionEmitter = impressionEmitter;
        this.showEmitter = showEmitter;
        this.value = value;
        this.overlayEmitter = overlayEmitter;
        this.videoEmitter = videoEmitter;
        this.appEventEmitter = appEventEmitter;
        this.resumeEmitter = resumeEmitter;
    }
}
