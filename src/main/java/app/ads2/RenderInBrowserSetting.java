package app.ads2;

public final class RenderInBrowserSetting {
    public final TrackingState trackingState;

    public RenderInBrowserSetting(TrackingState trackingState) {
        this.trackingState = trackingState;
    }
}
