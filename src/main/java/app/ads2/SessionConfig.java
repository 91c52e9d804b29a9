package app.ads2;

public final class SessionConfig {
    public ImpressionDispatcher impressionDispatcher;
    public SignalListenerSet signalListenerSet;
    public ClickDispatcher clickDispatcher;
    public LoadDispatcher loadDispatcher;
    public Object value;
    public OverlayDispatcher overlayDispatcher;
    public PlaybackDispatcher playbackDispatcher;
    public ShowDispatcher showDispatcher;
    public VisibilityDispatcher visibilityDispatcher;

    public SessionConfig(ImpressionDispatcher impressionDispatcher, SignalListenerSet signalListenerSet, ClickDispatcher clickDispatcher, LoadDispatcher loadDispatcher, Object value, OverlayDispatcher overlayDispatcher, PlaybackDispatcher playbackDispatcher, ShowDispatcher showDispatcher, VisibilityDispatcher visibilityDispatcher) {
        this.impressionDispatcher = impressionDispatcher;
        this.signalListenerSet = signalListenerSet;
        this.clickDispatcher = clickDispatcher;
        this.loadDispatcher = loadDispatcher;
        this.value = value;
        this.overlayDispatcher = overlayDispatcher;
        this.playbackDispatcher = playbackDispatcher;
        this.showDispatcher = showDispatcher;
        this.visibilityDispatcher = visibilityDispatcher;
    }
}
