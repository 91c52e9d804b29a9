/*
 * Contract for a media period that loads sequentially. Callers prepare it with a callback and a
 * start position, then select tracks through parallel arrays. They can also read discontinuities,
 * seek, discard buffer and query the buffered position and the track groups.
 */
package app.ads2;

import java.io.IOException;

public interface TrackSelectionPeriod extends SequentialLoader {

  /**
   * Redeclared from SequentialLoader, with the same contract.
   */
  @Override
  long getNextLoadPosition();

  /**
   * Returns a long position and updates the passed-in flag and stream arrays.
   */
  long selectTracks(
      ArrayAccessor[] selections,
      boolean[] mayRetainStreamFlags,
      AdRequestEntry[] streams,
      boolean[] streamResetFlags,
      long positionUs);

  void prepare(AdCallbacks3 callback, long positionUs);

  void maybeThrowError() throws IOException;

  long readDiscontinuity();

  void discardBuffer(long positionUs);

  long getBufferedPosition();

  long seekPosition(long positionUs);

  CompositeKey getTrackGroups();

  /**
   * Also redeclared from SequentialLoader; it returns a boolean for the given position.
   */
  @Override
  boolean continueLoading(long positionUs);

}
