/*
 * Holds one track's parameters in final fields set once by the constructor. The arrays are stored
 * as passed, so whoever builds the track and whoever reads it share the same array contents.
 */
package app.ads2;

public final class Mp4Track {
    public final int trackId;
    public final long timescale;
    public final long duration;
    public final long mediaDuration;
    public final MediaFormat2 format;
    public final int maxInputSize;
    public final int trackType;
    public final SampleDescription[] sampleDescriptions;
    public final int rotationDegrees;
    public final long[] editListDurations;
    public final long[] editListMediaTimes;

    /**
     * The first argument is trackType and the second trackId, the reverse of the field order, so
     * swapping them at a call site compiles but mixes the two values up.
     */
    public Mp4Track(int trackType, int trackId, long timescale, long duration, long mediaDuration, MediaFormat2 format, int maxInputSize, SampleDescription[] sampleDescriptions, int rotationDegrees, long[] editListDurations, long[] editListMediaTimes) {
        this.trackId = trackId;
        this.trackType = trackType;
        this.timescale = timescale;
        this.duration = duration;
        this.mediaDuration = mediaDuration;
        this.format = format;
        this.maxInputSize = maxInputSize;
        this.sampleDescriptions = sampleDescriptions;
        this.rotationDegrees = rotationDegrees;
        this.editListDurations = editListDurations;
        this.editListMediaTimes = editListMediaTimes;
    }
}
