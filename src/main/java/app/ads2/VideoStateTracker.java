package app.ads2;

public final class VideoStateTracker {
    public final AdRequestInfo requestInfo;
    public final Object deviceProperties;

    public VideoStateTracker(AdRequestInfo requestInfo, Object deviceProperties) {
        this.requestInfo = requestInfo;
        this.deviceProperties = deviceProperties;
    }
}
