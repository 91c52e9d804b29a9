package app.ads2;

public final class AdEventHub {
    public LifecycleEmitter get;
    public LoadEmitter get2;
    public ImpressionEmitter get3;
    public ShowEmitter get4;
    public Object get5;
    public OverlayEmitter get6;
    public VideoEmitter get7;
    public AppEventEmitter get8;
    public ResumeEmitter get9;

    public AdEventHub(LifecycleEmitter get, LoadEmitter get2, ImpressionEmitter get3, ShowEmitter get4, Object get5, OverlayEmitter get6, VideoEmitter get7, AppEventEmitter get8, ResumeEmitter get9) {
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

    public AdEventHub() {
    }
}
