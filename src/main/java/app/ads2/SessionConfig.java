package app.ads2;

public final class SessionConfig {
    public ImpressionDispatcher get;
    public SignalListenerSet get2;
    public ClickDispatcher get3;
    public LoadDispatcher get4;
    public Object get5;
    public OverlayDispatcher get6;
    public PlaybackDispatcher get7;
    public ShowDispatcher get8;
    public VisibilityDispatcher get9;
    public SessionConfig sessionConfig;

    public SessionConfig(ImpressionDispatcher get, SignalListenerSet get2, ClickDispatcher get3, LoadDispatcher get4, Object get5, OverlayDispatcher get6, PlaybackDispatcher get7, ShowDispatcher get8, VisibilityDispatcher get9) {
        this.get = get;
        this.get2 = get2;
        this.get3 = get3;
        this.get4 = get4;
        this.get5 = get5;
        this.get6 = get6;
        this.get7 = get7;
        this.get8 = get8;
        this.get9 = get9;
    }

    public SessionConfig(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }
}
