/*
 * Contract for creating, attaching and flushing track selection periods, dispatching player state,
 * and closing.
 */
package app.ads2;

import java.io.IOException;

public interface AdServiceCallback {

  TrackSelectionPeriod createSession(int period, Allocator allocator);
  void dispatch(ExoPlayerImpl player, boolean playWhenReady, ResultCallback7 listener);

  void close() throws IOException;
  void flush();
  void attach(TrackSelectionPeriod sampleQueue);

}
