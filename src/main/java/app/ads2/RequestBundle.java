package app.ads2;

public final class RequestBundle {
    public final SessionHolder sessionHolder;
    public final RequestOptions requestOptions;
    public final PlaybackEngine playbackEngine;

    public RequestBundle(SessionHolder sessionHolder, RequestOptions requestOptions, PlaybackEngine playbackEngine) {
        this.sessionHolder = sessionHolder;
        this.requestOptions = requestOptions;
        this.playbackEngine = playbackEngine;
    }
}
