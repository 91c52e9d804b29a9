package app.ads2;

public final class VideoSourceFactory implements Provider3 {
    public final AdResponseHolder responseHolder;

    public VideoSourceFactory(AdResponseHolder responseHolder) {
        this.responseHolder = responseHolder;
    }

    @Override
    public final Object get() {
        return new VideoSource(responseHolder);
    }
}
