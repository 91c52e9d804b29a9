/*
 * Mutable holder of the emitters for an ad's lifecycle, load, impression, show, overlay, video,
 * app-event and resume events, plus one untyped value.
 */
package app.ads2;

public final class AdEventHub {
    public LifecycleEmitter lifecycleEmitter;
    public LoadEmitter loadEmitter;
    public ImpressionEmitter impressionEmitter;
    public ShowEmitter showEmitter;
    public Object value;
    public OverlayEmitter overlayEmitter;
    public VideoEmitter videoEmitter;
    public AppEventEmitter appEventEmitter;
    public ResumeEmitter resumeEmitter;

    public AdEventHub(LifecycleEmitter lifecycleEmitter, LoadEmitter loadEmitter, ImpressionEmitter impressionEmitter, ShowEmitter showEmitter, Object value, OverlayEmitter overlayEmitter, VideoEmitter videoEmitter, AppEventEmitter appEventEmitter, ResumeEmitter resumeEmitter) {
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

    /**
     * Leaves every field null. Since the fields are public and not final, callers using this form
     * must assign each emitter before anything calls through it.
     */
    public AdEventHub() {
    }
}
