package app.ads2;

/** What a renderer can play: the type of track it renders (C.TRACK_TYPE_*). */
public abstract class RendererCapabilities {
    public final int trackType;

    protected RendererCapabilities(int trackType) {
        this.trackType = trackType;
    }
}
