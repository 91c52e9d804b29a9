package app.ads2;

public final class LoggingSession {
    public final AdsComponent adsComponent;
    public final Object object;

    public LoggingSession(AdsComponent adsComponent, Object object) {
        this.adsComponent = adsComponent;
        this.object = object;
    }
}
