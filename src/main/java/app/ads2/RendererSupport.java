package app.ads2;

/**
 * A renderer's capabilities that answer per format: the low two bits of the answer are the
 * support level (0 none ... 3 handled).
 */
public abstract class RendererSupport extends RendererCapabilities {
    public int rendererIndex;
    public final int rendererType;

    protected RendererSupport(int trackType) {
        super(trackType);
        this.rendererType = trackType;
    }

    public abstract int getFormatSupport(int rendererIndex, MediaFormat2 format) throws CodecQueryException;
}
