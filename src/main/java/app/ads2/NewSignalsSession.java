package app.ads2;

public final class NewSignalsSession {
    public final AdsComponent adsComponent;
    public final Object object;

    public NewSignalsSession(AdsComponent adsComponent, Object object) {
        this.adsComponent = adsComponent;
        this.object = object;
    }
}
