/*
 * Tracks playback of one video view: it logs four first-frame milestone events in a fixed order,
 * buckets frame rates between successive frames into ranges, and hashes frames near configured
 * target positions. sendMetrics packs counts, shares and hashes into one bundle, marks itself
 * sent, and reads the player that onRenderStart stored, so that call must come first.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import ads.internal.AdUtil;
import ads.internal.ArrayHolder;
import ads.internal.LogMessageSink;
import ads.internal.NamedRange;
import ads.internal.ScoredStringList;
import app.ads2.Preconditions.AdLogger;
import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Collects metrics from a video player and reports them. */
public final class VideoMetrics {
  /**
   * Frame-rate histogram: bucket names, lower bounds (weights), upper bounds (values), counts, and
   * index as total samples.
   */
  public final ArrayHolder frameStats;

  public final Context context;
  public final SdkVersionInfo sdkVersion;
  public final String requestId;
  public final AdEventLogger listener;
  public final LogEntry task;
  public final String[] frameHashes;
  /**
   * Target positions parsed from settings; -1 marks an unparsable entry that is never matched.
   */
  public final long[] frameHashTimes;
  public AbstractVideoTextureView player;

  // Play/pause state.
  public boolean isPlaying;
  /**
   * isPlaying as of the previous frame, so a rate is only sampled across two playing frames.
   */
  public boolean wasPlaying;

  // Whether or not the player has started rendering.
  public boolean firstFrameRendered = false;
  // Whether or not the first video frame has been decoded.
  public boolean firstFrameSent = false;
  // Whether or not playback has paused after the first frame.
  public boolean firstFrameFinished = false;
  // Whether or not the first frame found flag was logged.
  public boolean firstFrameLogged = false;
  // Last sampled frame time.
  public long lastPositionNanos = -1;
  // Whether or not the metrics have been sent.
  public boolean metricsSent;

  public VideoMetrics(
      Context context, SdkVersionInfo sdkVersion, String requestId, AdEventLogger listener, LogEntry task) {
    // Ranges are half-open [low, high) and ascending, e.g. 20.0 fps falls in 20_30 and 30.0 in
    // 30_max.
    ScoredStringList fpsRanges = new ScoredStringList();
    fpsRanges.insert("min_1", Double.MIN_VALUE, 1.0);
    fpsRanges.insert("1_5", 1.0, 5.0);
    fpsRanges.insert("5_10", 5.0, 10.0);
    fpsRanges.insert("10_20", 10.0, 20.0);
    fpsRanges.insert("20_30", 20.0, 30.0);
    fpsRanges.insert("30_max", 30.0, Double.MAX_VALUE);
    this.frameStats = new ArrayHolder(fpsRanges, null);
    this.context = context;
    this.sdkVersion = sdkVersion;
    this.requestId = requestId;
    this.listener = listener;
    this.task = task;
    // The setting is a comma-separated list of positions, e.g. 1000,5000 gives two targets; when
    // absent, no hashes are taken.
    String rawTargets = AdsConfig.INSTANCE.settings.get(FlagKeys.frameHashTargets);
    if (rawTargets == null) {
      this.frameHashes = new String[0];
      this.frameHashTimes = new long[0];
      return;
    }
    String[] parts = TextUtils.split(rawTargets, ",");
    this.frameHashes = new String[parts.length];
    this.frameHashTimes = new long[parts.length];
    for (int i = 0; i < parts.length; i++) {
      try {
        frameHashTimes[i] = Long.parseLong(parts[i]);
      } catch (NumberFormatException e) {
        AdLogger.warn("Unable to parse frame hash target time number.", e);
        frameHashTimes[i] = -1;
      }
    }
  }

  public final void onFrame(AbstractVideoTextureView vv) {
    // "vff2" is logged only after onPlaybackStarted has set firstFrameFinished, so it always comes
    // after "vfp2".
    if (firstFrameFinished && !firstFrameLogged) {
      if (AdLogger.isDebugEnabled() && !firstFrameLogged) {
        AdLogger.debug("VideoMetricsMixin first frame");
      }
      AdLogger.logEvent(listener, task, "vff2");
      firstFrameLogged = true;
    }

    long now = ServiceLocator.INSTANCE.prefsStore.nanoTime();
    if (isPlaying && wasPlaying && lastPositionNanos != -1) {
      // Example: a 50,000,000 ns gap since the previous frame gives 1e9 / 5e7 = 20.0 fps, counted
      // in 20_30.
      double fps = (double) TimeUnit.SECONDS.toNanos(1) / (double) (now - lastPositionNanos);
      frameStats.index++;
      // Count the sample in the range it falls into.
      for (int i = 0; i < frameStats.weights.length; i++) {
        if (frameStats.weights[i] <= fps && fps < frameStats.values[i]) {
          frameStats.counts[i]++;
        }
        // Lower bounds ascend, so once fps is below one, no later range can match.
        if (fps < frameStats.weights[i]) {
          break;
        }
      }
    }
    // Updated on every frame even without a sample, so the first playing frame only primes the
    // timestamp.
    wasPlaying = isPlaying;
    lastPositionNanos = now;

    // A target matches when the position is within threshold, e.g. threshold 100 and target 1000
    // accept 901 to 1099.
    long threshold = AdsConfig.INSTANCE.settings.get(FlagKeys.firstFrameThreshold);
    long curPos = vv.getCurrentPosition();
    for (int i = 0; i < frameHashes.length; i++) {
      if (frameHashes[i] == null && frameHashTimes[i] != -1
          && threshold > Math.abs(curPos - frameHashTimes[i])) {
        frameHashes[i] = downsampleFrame(vv.getBitmap(8, 8));
        // At most one hash is taken per frame; remaining targets wait for later frames.
        return;
      }
    }
  }

  public final void onRenderStart(AbstractVideoTextureView view) {
    AdLogger.logEvent(listener, task, "vpc2");
    firstFrameRendered = true;
    if (listener != null) {
      listener.putParam("vpn", view.getVideoUrl());
    }
    // Stored for sendMetrics, which reads its video URL.
    this.player = view;
  }

  public final void onFrameRendered() {
    if (firstFrameRendered && !firstFrameSent) {
      AdLogger.logEvent(listener, task, "vfr2");
      firstFrameSent = true;
    }
  }

  public final void onPlaybackStarted() {
    isPlaying = true;
    if (firstFrameSent && !firstFrameFinished) {
      AdLogger.logEvent(listener, task, "vfp2");
      firstFrameFinished = true;
    }
  }

  /**
   * Each 8x8 pixel whose red+green+blue sum exceeds 128 sets one bit, row by row, pixel (0,0) most
   * significant.
   */
  private String downsampleFrame(Bitmap sample) {
    long mask = 0;
    int bit = 0;
    for (int row = 0; row < 8; row++) {
      for (int col = 0; col < 8; col++) {
        int pixel = sample.getPixel(col, row);
        int brightness = Color.red(pixel) + Color.green(pixel) + Color.blue(pixel);
        mask |= ((long) ((brightness > 128) ? 1 : 0)) << (63 - bit++);
      }
    }
    // Always 16 uppercase hex digits, e.g. only the top-left pixel bright gives 8000000000000000.
    return String.format("%016X", mask);
  }

  public final void sendMetrics() {
    // Does nothing if the metrics flag is off or a bundle was already sent.
    if (!Flags.videoMetricsEnabled.get()
        || metricsSent) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString("type", "native-player-metrics");
    bundle.putString("request", requestId);
    bundle.putString("player", player.getVideoUrl());
    List<NamedRange> fps = new ArrayList<>(frameStats.names.length);
    for (int i = 0; i < frameStats.names.length; i++) {
      // Each range's share is its count over the total samples in index, e.g. 3 of 12 gives 0.25.
      fps.add(
          new NamedRange(
              frameStats.names[i],
              frameStats.weights[i],
              frameStats.values[i],
              (double) frameStats.counts[i] / (double) frameStats.index,
              frameStats.counts[i]));
    }
    for (NamedRange range : fps) {
      bundle.putString("fps_c_" + range.name, Integer.toString(range.count));
      bundle.putString("fps_p_" + range.name, Double.toString(range.percent));
    }
    for (int i = 0; i < frameHashTimes.length; i++) {
      // Only captured hashes are sent, keyed by target position, e.g. fh_1000.
      if (frameHashes[i] != null) {
        bundle.putString("fh_" + frameHashTimes[i], frameHashes[i]);
      }
    }
    AdUtil adUtil = ServiceLocator.INSTANCE.urlNavigatorFactory;
    bundle.putString("device", adUtil.getDeviceName());
    bundle.putString("eids", TextUtils.join(",", AdsConfig.INSTANCE.constants.collectIds()));
    AdsConfig.INSTANCE.infoProvider.sendEvent(
        context,
        sdkVersion.version,
        "gmob-apps",
        bundle,
        new LogMessageSink(context, sdkVersion.version));
    // Set only after sendEvent returns, so an exception there leaves the metrics unsent and
    // sendable again.
    metricsSent = true;
  }
}
