/*
 * Holds playback settings passed through one long positional constructor: decoder flags, codec,
 * seeking, looping and mute flags, user agent, MIME type, language, buffer size, retry count,
 * speed and size. Many neighbouring parameters share a type, so a swapped argument compiles
 * without error and only shows up as wrong behaviour. Callers must keep to the exact position of
 * each value.
 */
package app.ads2;

public final class PlayerConfig {
    public final boolean allowLooping;
    public final boolean allowSeeking;
    public final int bufferSizeMs;
    public final String codecName;
    public final String language;
    public final int height;
    public final String mimeType;
    public final int maxRetries;
    public final boolean muted;
    public final float playbackSpeed;
    public final String userAgent;
    public final boolean useHardwareDecoder;
    public final boolean useSoftwareFallback;
    public final int width;

    /**
     * User agent, MIME type and language are the 11th to 13th arguments. Buffer size and retry
     * count are the 15th and 16th, and width and height are the 21st and 22nd, right after
     * playback speed.
     */
    public PlayerConfig(int i, boolean useHardwareDecoder, boolean useSoftwareFallback, String str, String codecName, boolean allowSeeking, boolean allowLooping, boolean muted, boolean z5, boolean z6, String userAgent, String mimeType, String language, int i5, int bufferSizeMs, int maxRetries, int i8, int i9, int i10, float playbackSpeed, int width, int height, double d, boolean z12, boolean z13, int i15, String str6, boolean z15, String str7) {
        this.useHardwareDecoder = useHardwareDecoder;
        this.useSoftwareFallback = useSoftwareFallback;
        this.codecName = codecName;
        this.allowSeeking = allowSeeking;
        this.allowLooping = allowLooping;
        this.muted = muted;
        this.userAgent = userAgent;
        this.mimeType = mimeType;
        this.bufferSizeMs = bufferSizeMs;
        this.maxRetries = maxRetries;
        this.playbackSpeed = playbackSpeed;
        this.width = width;
        this.height = height;
        this.language = language;
    }
}
