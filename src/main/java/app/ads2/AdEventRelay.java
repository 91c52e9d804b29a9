package app.ads2;

public final class AdEventRelay {
    public final LifecycleEmitter get;
    public final LoadEmitter get2;
    public final ImpressionEmitter get3;
    public final ShowEmitter get4;
    public final Object get5;
    public final OverlayEmitter get6;
    public final VideoEmitter get7;
    public final AppEventEmitter get8;
    public final ResumeEmitter get9;

    public AdEventRelay(LifecycleEmitter get, LoadEmitter get2, ImpressionEmitter get3, ShowEmitter get4, Object get5, OverlayEmitter get6, VideoEmitter get7, AppEventEmitter get8, ResumeEmitter get9) {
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
}
