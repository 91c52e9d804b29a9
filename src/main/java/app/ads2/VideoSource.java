package app.ads2;

public final class VideoSource {
    public final AdResponseHolder responseHolder;

    public VideoSource(AdResponseHolder responseHolder) {
        this.responseHolder = responseHolder;
    }
}
