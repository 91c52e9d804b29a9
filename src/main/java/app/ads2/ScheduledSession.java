package app.ads2;

public final class ScheduledSession {
    public final AdsComponent adsComponent;
    public final Object object;

    public ScheduledSession(AdsComponent adsComponent, Object object) {
        this.adsComponent = adsComponent;
        this.object = object;
    }
}
