package app.ads2;

public final class ThreadPoolSession {
    public final AdsComponent adsComponent;
    public final Object object;

    public ThreadPoolSession(AdsComponent adsComponent, Object object) {
        this.adsComponent = adsComponent;
        this.object = object;
    }
}
