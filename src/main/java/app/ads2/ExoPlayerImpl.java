/*
 * Keeps a caller-side view of playback state and forwards commands to an InternalPlayer through
 * that player's handler. Position queries are answered from the shared PlaybackPosition and the
 * current Timeline. While pendingCount is above zero or the timeline is empty, the cached position
 * and window index are returned instead of derived values. Listeners in the copy-on-write set are
 * notified on the caller's thread when playWhenReady changes.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Player front end that posts its commands to an {@link InternalPlayer}.
 */
public final class ExoPlayerImpl{

  public final MediaRenderer[] renderers;
  public final SelectionProvider trackSelector;
  public final Handler handler;
  public final InternalPlayer internalPlayer;
  public final CopyOnWriteArraySet<AdCallbacks2> listeners;
  public final Period period;
  public final Window2 window;
  public final RendererSelectionArray initialPlaybackInfo;

  public boolean playWhenReady;
  public int playbackState;
  public int pendingEventCount;
  public Timeline timeline;
  public CompositeKey compositeKey;
  public int pendingCount;
  public int currentWindowIndex;
  public Object pendingState;
  public long cachedPosition;
  public boolean seeking;
  public boolean loading;
  public PlaybackPosition playbackPosition;
  public RendererSelectionArray playbackInfo;
  public ScaleFactor scaleFactor;
  
  @SuppressLint("HandlerLeak")
  public ExoPlayerImpl(MediaRenderer[] renderers, SelectionProvider trackSelector,
      AdaptiveTimeout loadControl) {
    String exoPlayerVersion = LoadUtil.DEVICE_INFO;
    StringBuilder builder = new StringBuilder(TextUtil.Lengths.capacityFor(exoPlayerVersion, 26));
    builder.append("Init ExoPlayerLib/2.4.2 [");
    builder.append(exoPlayerVersion).append("]");
    Log.i("ExoPlayerImpl", builder.toString());
    // At least one renderer is required; an empty array fails this check before any field is set.
    Preconditions.AdLogger.checkArgument(renderers.length > 0);
    this.renderers = renderers;
    // A null track selector fails here with a NullPointerException.
    if (trackSelector == null) {throw null;}
    this.trackSelector = trackSelector;
    playWhenReady = false;
    playbackState = 1;
    listeners = new CopyOnWriteArraySet<>();
    initialPlaybackInfo = new RendererSelectionArray(new RendererSelection[renderers.length]);
    timeline = Timeline.EMPTY;
    window = new Window2();
    period = new Period();
    compositeKey = CompositeKey.EMPTY;
    playbackInfo = initialPlaybackInfo;
    scaleFactor = ScaleFactor.IDENTITY;
    // Events are delivered on the constructing thread's looper, or on the main looper when that
    // thread has none.
    Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    // The handler and the position object are built before the InternalPlayer because its
    // constructor takes both, along with the initial playWhenReady of false.
    handler = new PlayerEventHandler(this, looper);
    playbackPosition = new PlaybackPosition(0, 0L);
    internalPlayer = new InternalPlayer(renderers, trackSelector, loadControl, playWhenReady, handler,
        playbackPosition, this);
  }

  public final void setPlayWhenReady(boolean playWhenReady) {
    if (this.playWhenReady != playWhenReady) {
      this.playWhenReady = playWhenReady;
      // Only an actual change posts a message: code 1, with arg1 set to 1 for true or 0 for false.
      internalPlayer.handler.obtainMessage(1, playWhenReady ? 1 : 0, 0).sendToTarget();
      // Iterating the copy-on-write set lets a listener unregister during its callback without
      // breaking the loop.
      for (AdCallbacks2 listener : listeners) {
        listener.onStateChanged(playWhenReady, playbackState);
      }
    }
  }

  public final long getContentPosition() {
    // Returns the current window's duration converted by Uuids.toMillis. When the timeline is
    // empty it returns -9223372036854775807, one above Long.MIN_VALUE.
    return timeline.isEmpty() ? -9223372036854775807L
        : Uuids.toMillis(timeline.getWindow(getCurrentWindowIndex(), window).durationUs);
  }

  public final long getCurrentPosition() {
    if (timeline.isEmpty() || pendingCount > 0) {
      return cachedPosition;
    } else {
      // Refills the shared period object for the playing period; the period's offset in its window
      // and the playback offset are each converted and then summed.
      timeline.getPeriod(playbackPosition.periodIndex, period, false);
      return Uuids.toMillis(period.positionInWindowUs)
          + Uuids.toMillis(playbackPosition.positionUs);
    }
  }

  public final int getCurrentWindowIndex() {
    if (timeline.isEmpty() || pendingCount > 0) {
      return currentWindowIndex;
    } else {
      timeline.getPeriod(playbackPosition.periodIndex, period, false);
      return period.windowIndex;
    }
  }

  public final long getBufferedPosition() {
    if (timeline.isEmpty() || pendingCount > 0) {
      return cachedPosition;
    } else {
      timeline.getPeriod(playbackPosition.periodIndex, period, false);
      // Same sum as the current position but using the buffered offset, so the result is measured
      // from the window start rather than the period start.
      return Uuids.toMillis(period.positionInWindowUs)
          + Uuids.toMillis(playbackPosition.bufferedPositionUs);
    }
  }

  public final void sendMessages(IndexedPayload... messages) {
    InternalPlayer internalPlayer = this.internalPlayer;
    if (internalPlayer.released) {
      Log.w("ExoPlayerImplInternal", "Ignoring messages sent after release.");
      return;
    }
    // The counter is raised before the message is posted, so it already counts the batch while the
    // batch waits in the queue.
    internalPlayer.pendingMessageCount++;
    internalPlayer.handler.obtainMessage(11, messages).sendToTarget();
  }
}
