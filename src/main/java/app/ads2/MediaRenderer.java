/*
 * Interface for a media renderer that is enabled with formats and a stream, driven through
 * setPosition and render calls, then started, stopped and disabled. It also reports its state,
 * readiness, track type and whether the stream has been read to the end. replaceStream swaps the
 * formats and stream under a new offset without a new enable.
 */
package app.ads2;

import java.io.IOException;

public interface MediaRenderer extends Source {

  RendererCapabilities getStreamHolder();

  void reset();

  ClockState getTrackGroups();

  boolean isSourceReady();

  void setMode(int mode);

  void setPosition(long positionUs) throws ProcessingException;

  void render(long positionUs, long elapsedRealtimeUs) throws ProcessingException;

  void enable(
          EmptyKey configuration, MediaFormat2[] formats, AdRequestEntry stream, long positionUs,
          boolean joining, long offsetUs)
          throws ProcessingException;

  void replaceStream(MediaFormat2[] formats, AdRequestEntry stream, long offsetUs)
          throws ProcessingException;

  AdRequestEntry getStream();

  int getTrackType();

  void maybeThrowStreamError() throws IOException;

  int getState();

  boolean hasReadStreamToEnd();

  boolean isEnded();

  void start() throws ProcessingException;

  void stop() throws ProcessingException;

  void disable();

  boolean isCurrentStreamFinal();
}
