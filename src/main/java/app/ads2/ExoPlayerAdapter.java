/*
 * Wraps a PlayerCore built with an audio and a video renderer for ad playback. load() turns one or
 * more URIs into a media source, resets the player's state and posts the source to the internal
 * player. Player callbacks go to an optional AdEventListener. Data-source callbacks collect header
 * providers or a cache source, which getTotalBytes and getCachedBytes use for byte accounting.
 * Static counters track constructed-but-unfinalized instances and loads not yet released; once
 * release() nulls the player, load and setRenderersEnabled do nothing.
 */
package app.ads2;

import ads.internal.AdUtil;
import android.content.Context;
import android.net.Uri;
import app.ads2.Preconditions.AdLogger;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExoPlayerAdapter implements AdCallbacks2, AudioRendererListener, MediaPeriodListener, AdEventCallbacks, VideoRendererListener {
    /**
     * Incremented in the constructor and decremented in finalize, both under the class lock.
     */
    public static int liveCount = 0;
    /**
     * Incremented by each load that reaches the player and decremented by each release that finds
     * one.
     */
    public static int activeCount;
    public AdEventListener adListener;
    /**
     * Running total of the amounts passed to onBufferUpdate; it caps the value getCachedBytes
     * returns.
     */
    public int bufferedBytes;
    public Set<WeakReference<PlaybackObserver>> listeners = new HashSet<>();
    public volatile GcacheSource cacheSource;
    public ByteBuffer prefetchBuffer;
    /**
     * When true and the prefetch buffer holds data, createSource serves bytes from the buffer
     * only, with no HTTP source.
     */
    public boolean bufferOnly;
    public PlayerCore player;
    public final AdaptiveTimeout adaptiveTimeout;
    /**
     * Content-length total accumulated from header providers that getTotalBytes has drained.
     */
    public long totalBytes;
    public int eventCount;
    public final MediaRenderer videoRenderer;
    public final WeakReference<AdViewContract> adViewRef;
    public final int adType;
    public final PlayerConfig config;
    public final MediaRenderer audioRenderer;
    public final RendererSelector trackSelector;
    /**
     * Queue filled by notifyDetails and emptied by getTotalBytes.
     */
    public final ArrayList<HeaderProvider> headerProviders;
    public final Context context;
    public final String adUnitId;

    public ExoPlayerAdapter(Context context, PlayerConfig playerConfig, AdViewContract adView) {
        this.context = context;
        this.config = playerConfig;
        this.adViewRef = new WeakReference<>(adView);
        this.adaptiveTimeout = new AdaptiveTimeout();
        this.videoRenderer = new VideoRenderer(this.context, AdapterFactory.DEFAULT, AdUtil.handler, this);
        MediaRenderer renderer = new AudioRenderer(AdapterFactory.DEFAULT, AdUtil.handler, this);
        this.audioRenderer = renderer;
        this.trackSelector = new SimpleRendererSelector();
        if (AdLogger.isDebugEnabled()) {
            String valueOf = String.valueOf(this);
            StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 28);
            stringBuilder.append("ExoPlayerAdapter initialize ");
            stringBuilder.append(valueOf);
            AdLogger.debug(stringBuilder.toString());
        }
        synchronized (ExoPlayerAdapter.class) {
            liveCount++;
        }
        // This array fixes renderer indices: 0 is audio and 1 is video, which is the order
        // setRenderersEnabled walks.
        MediaRenderer[] mediaRendererArr = new MediaRenderer[]{renderer, this.videoRenderer};
        this.player = new PlayerCore(mediaRendererArr, this.trackSelector, this.adaptiveTimeout);
        // Registering here routes state changes and errors to adListener; release() removes the
        // registration.
        this.player.listeners.add(this);
        this.bufferedBytes = 0;
        this.totalBytes = 0;
        this.eventCount = 0;
        this.headerProviders = new ArrayList<>();
        this.cacheSource = null;
        // A missing view or unit id gives an empty string, and a missing view gives ad type 0.
        this.adUnitId = (adView == null || adView.getAdUnitId() == null) ? "" : adView.getAdUnitId();
        this.adType = adView != null ? adView.getAdType() : 0;
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
        AdEventListener adEventListener = this.adListener;
        if (adEventListener != null) {
            // The playback-state int is passed through unchanged; with no listener set, the event
            // is dropped.
            adEventListener.onStatus(i);
        }
    }

    @Override
    public final void onPlayerError(ProcessingException processingException) {
        AdEventListener adEventListener = this.adListener;
        if (adEventListener != null) {
            adEventListener.onError("onPlayerError", processingException);
        }
    }

    // Without the cache, sums the content-length headers reported by finished transfers.
    public final long getTotalBytes() {
        if (!this.isUsingCache()) {
            // Each provider is removed as it is read, so its length counts once and later calls
            // return the running total: providers reporting 1000 and 2500 give 3500, and a call
            // with no new providers returns 3500 again.
            while (!this.headerProviders.isEmpty()) {
                long contentLength = 0;
                long previousTotal = this.totalBytes;
                Map<String, List<String>> headers = this.headerProviders.remove(0).getHeaders();
                if (headers != null) {
                    for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                        if (entry != null) {
                            try {
                                // Only the first value of the first content-length header (any
                                // letter case) is used; a value that does not parse is skipped and
                                // the search goes on, leaving 0 if nothing parses.
                                if (entry.getKey() != null && "content-length".equalsIgnoreCase(entry.getKey()) && entry.getValue() != null && entry.getValue().get(0) != null) {
                                    contentLength = Long.parseLong(entry.getValue().get(0));
                                    break;
                                }
                            } catch (NumberFormatException unused) {
                            }
                        }
                    }
                }
                this.totalBytes = previousTotal + contentLength;
            }
            return this.totalBytes;
        }
        // With a connected cache, its length is returned and queued header providers are left
        // unread.
        return this.cacheSource.getLength();
    }

    public final boolean isUsingCache() {
        // The cache counts only once a GcacheSource has been reported through notifyDetails and it
        // is connected.
        return this.cacheSource != null && this.cacheSource.connected;
    }

    public final long getCachedBytes() {
        if (!this.isUsingCache()) {
            return 0;
        }
        if (!this.cacheSource.cacheHit) {
            return 0;
        }
        // Counts only on a cache hit, capped at bytes buffered so far: 4000 buffered with a cached
        // length of 10000 returns 4000.
        return Math.min(this.bufferedBytes, this.cacheSource.cachedLength);
    }

    public final void setRenderersEnabled(boolean enabled) {
        if (this.player != null) {
            for (int i = 0; i < this.player.renderers.length; i++) {
                RendererSelector selector = this.trackSelector;
                boolean disabled = !enabled;
                // Only renderers whose state changes are written, and each change sends message 10
                // to the internal player's handler when the selector has a listener; unchanged
                // entries send nothing.
                if (selector.disabledRenderers.get(i) != disabled) {
                    selector.disabledRenderers.put(i, disabled);
                    SelectionListener selectionListener = selector.listener;
                    if (selectionListener == null) {
                        continue;
                    } else {
                        ((PlayerInternal) selectionListener).handler.sendEmptyMessage(10);
                    }
                }
            }
        }
    }

    public final void load(Uri[] uriArr, String str, ByteBuffer byteBuffer, boolean bufferOnly) {
        if (this.player != null) {
            // Both fields must be set before createSource runs, because it reads them.
            this.prefetchBuffer = byteBuffer;
            this.bufferOnly = bufferOnly;
            PlayableSource source;
            // A single URI becomes one source; an empty array takes the else branch and gives a
            // ConcatenatedSource with no sources.
            if (uriArr.length == 1) {
                source = createSource(uriArr[0], str);
            } else {
                PlayableSource[] sources = new PlayableSource[uriArr.length];
                for (int i = 0; i < uriArr.length; i++) {
                    sources[i] = createSource(uriArr[i], str);
                }
                source = new ConcatenatedSource(sources);
            }
            // Resets the player's timeline and track state before preparing the new source.
            PlayerCore playerCore = this.player;
            // Clearing a non-empty timeline or manifest notifies every registered listener,
            // including this adapter.
            if (!playerCore.timeline.isEmpty() || playerCore.manifest != null) {
                playerCore.timeline = PlaybackTimeline.EMPTY;
                playerCore.manifest = null;
                for (AdCallbacks2 callbacks : playerCore.listeners) {
                    callbacks.onResult(playerCore.timeline, playerCore.manifest);
                }
            }
            // Selected tracks are reset to empty groups and the empty selections, and listeners
            // hear of it through onFailure.
            if (playerCore.tracksSelected) {
                playerCore.tracksSelected = false;
                playerCore.trackGroups = CompositeKey.EMPTY;
                playerCore.trackSelections = playerCore.emptyTrackSelections;
                for (AdCallbacks2 callbacks : playerCore.listeners) {
                    callbacks.onFailure(playerCore.trackGroups, playerCore.trackSelections);
                }
            }
            // The pending count is raised before the message carrying the new source is posted to
            // the internal player.
            playerCore.pendingPrepareCount++;
            playerCore.internalPlayer.handler.obtainMessage(0, 1, 0, source).sendToTarget();
            activeCount++;
        }
    }

    public final PlayableSource createSource(Uri uri, String str) {
        SourceFactory sourceFactory;
        // prefetchBuffer must be non-null, since both branches read it. Here limit() bytes are
        // read from the current position and served through BufferSource.
        if (this.bufferOnly && this.prefetchBuffer.limit() > 0) {
            byte[] bArr = new byte[this.prefetchBuffer.limit()];
            this.prefetchBuffer.get(bArr);
            sourceFactory = () -> new BufferSource(bArr);
        } else {
            // A dataSourceMode above 0 selects the alternate HTTP factory; 0 or less selects the
            // default one.
            if (this.config.dataSourceMode > 0) {
                sourceFactory = new AlternateHttpSourceFactory(this, str);
            } else {
                sourceFactory = new HttpSourceFactory(this, str);
            }
            if (this.config.trackDataSource) {
                // Tracking wraps whichever HTTP factory was chosen, before any prefix is added.
                sourceFactory = new TrackedSourceFactory(this, sourceFactory);
            }
            // The remaining prefetched bytes are consumed here, so the first source built in a
            // load gets the prefix and later ones see an empty buffer and get none.
            if (this.prefetchBuffer.remaining() > 0) {
                byte[] bArr2 = new byte[this.prefetchBuffer.remaining()];
                this.prefetchBuffer.get(bArr2);
                sourceFactory = new PrefixedSourceFactory(sourceFactory, bArr2);
            }
        }
        FlagValue<Boolean> flagValue = FlagKeys.USE_ALTERNATE_EXTRACTORS;
        // The flag chooses between the alternate and the standard extractor sets.
        ExtractorFactory extractorFactory = AdsConfig.INSTANCE.settings.get(flagValue).booleanValue() ? AlternateExtractors.INSTANCE : StandardExtractors.INSTANCE;
        PlayerConfig playerConfig = this.config;
        return new UriMediaSource(uri, sourceFactory, extractorFactory, playerConfig.minLoadRetryCount, AdUtil.handler, this, playerConfig.loadCheckIntervalBytes);
    }

    @Override
    public final void finalize() throws Throwable {
        // Uses the same class lock as the constructor, so liveCount stays consistent across
        // threads.
        synchronized (ExoPlayerAdapter.class) {
            liveCount--;
        }
        if (AdLogger.isDebugEnabled()) {
            String valueOf = String.valueOf(this);
            StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 26);
            stringBuilder.append("ExoPlayerAdapter finalize ");
            stringBuilder.append(valueOf);
            AdLogger.debug(stringBuilder.toString());
        }
    }

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onResult(PlaybackTimeline timeline, Object obj) {
    }

    @Override
    public final void onFailure(CompositeKey compositeKey, TrackSelections trackSelections) {
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
    }

    @Override
    public final void onComplete(ScaleFactor scaleFactor) {
    }

    @Override
    public final void onTimelineChanged(Object obj) {
    }

    @Override
    public final void notifyDetails(Object obj, LoadSpec loadSpec) {
        // obj must be a DataSource2, or the cast throws. Header providers are queued, and a
        // reported GcacheSource replaces any earlier one.
        DataSource2 dataSource = (DataSource2) obj;
        if (dataSource instanceof HeaderProvider) {
            this.headerProviders.add((HeaderProvider) dataSource);
        } else if (dataSource instanceof GcacheSource) {
            this.cacheSource = (GcacheSource) dataSource;
            AdViewContract adView = this.adViewRef.get();
            FlagValue<Boolean> flagValue = FlagKeys.REPORT_GCACHE_STATS;
            // Stats are posted only when the flag is on, the view has not been collected, and the
            // cache enables stats; values are sent as strings.
            if (AdsConfig.INSTANCE.settings.get(flagValue).booleanValue() && adView != null && this.cacheSource.statsEnabled) {
                Map hashMap = new HashMap();
                hashMap.put("gcacheHit", String.valueOf(this.cacheSource.cacheHit));
                hashMap.put("gcacheDownloaded", String.valueOf(this.cacheSource.downloaded));
                AdUtil.handler.post(new CacheStatsNotifier(adView, hashMap));
            }
        }
    }

    @Override
    public final void onBufferUpdate(Object obj, int i) {
        // Adds each reported amount to the running total.
        this.bufferedBytes += i;
    }

    public final void release() {
        PlayerCore playerCore = this.player;
        if (playerCore != null) {
            // Detaches this listener before releasing, and clears the event handler's queue so
            // pending events don't reach this adapter. A second call finds a null player and does
            // nothing.
            playerCore.listeners.remove(this);
            PlayerCore current = this.player;
            current.internalPlayer.release();
            current.eventHandler.removeCallbacksAndMessages(null);
            this.player = null;
            activeCount--;
        }
    }
}
