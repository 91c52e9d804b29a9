/*
 * Bundles a ScaleFactor with two long time values held in final fields that only the constructor
 * sets.
 */
package app.ads2;

public final class AdTiming {
    public final ScaleFactor scaleFactor;
    public final long firstTime;
    public final long secondTime;

    public AdTiming(ScaleFactor scaleFactor, long firstTime, long secondTime, AudioTrackReleaser audioTrackReleaser) {
        this.scaleFactor = scaleFactor;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }
}
