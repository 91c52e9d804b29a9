package app.ads2;

/** A media clock: the current playback position and the playback rate it advances at. */
public interface ClockState {
  long getCurrentTime();

  ScaleFactor getPlaybackRate();

  /** Sets the rate and returns the one in use. */
  ScaleFactor setPlaybackRate(ScaleFactor scaleFactor);
}
