package app.ads2;

import android.media.MediaCodecInfo;

/** A decoder the platform offers for a mime type: its name and what it can do. */
public final class DataSource {
    public final String name;
    public final String mimeType;
    public final MediaCodecInfo.CodecCapabilities capabilities;
    /** Whether it switches resolution without a new codec (adaptive playback). */
    public final boolean adaptive;

    public DataSource(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        this.name = name;
        this.mimeType = mimeType;
        this.capabilities = capabilities;
        this.adaptive = capabilities != null
                && capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback);
    }
}
