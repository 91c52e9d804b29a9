/*
 * Carries a session holder, a transport and a playback engine together; the final fields keep the
 * given references, nulls included.
 */
package app.ads2;

public final class RequestBundle {
    public final SessionHolder sessionHolder;
    public final Transport requestOptions;
    public final PlaybackEngine playbackEngine;

    public RequestBundle(SessionHolder sessionHolder, Transport requestOptions, PlaybackEngine playbackEngine) {
        this.sessionHolder = sessionHolder;
        this.requestOptions = requestOptions;
        this.playbackEngine = playbackEngine;
    }
}
