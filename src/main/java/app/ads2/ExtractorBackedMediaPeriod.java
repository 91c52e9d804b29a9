/*
 * Media period that loads one URI through a data source and stream extractors, buffering samples
 * per track in TrackOutput objects kept in a SparseArray. Each load is a LoadTask on the
 * AsyncLoader carrying an ExtractingLoader and the SignalLatch, which prepare and continueLoading
 * signal; onLoadFinished then asks the callback for more loading. Track selection toggles
 * per-track enabled flags, and a seek either moves within the buffered samples or sets a pending
 * reset position that the next startLoading starts from. prepare must run before any load
 * finishes, because it stores the callback that onLoadFinished calls.
 */
package app.ads2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import app.ads2.Preconditions.AdLogger;

import java.io.IOException;

public final class ExtractorBackedMediaPeriod implements Marker4, TrackSelectionPeriod, EmptyMarker {
    public final Uri uri;
    public final DataSource2 dataSource;
    /**
     * A value of -1 lets startLoading choose the retry count itself (6 or 3).
     */
    public final int minLoadableRetryCount;
    public final Handler handler;
    public final MediaPeriodListener listener;
    public final ResultCallback7 eventDispatcher;
    public final Allocator allocator;
    public final String cacheKey;
    public final long continueLoadingCheckIntervalBytes;
    public final AsyncLoader loader;
    public final ExtractorFactory extractorHolder;
    public final SignalLatch conditionVariable;
    public final Runnable prepareRunnable;
    public final Runnable notifyRunnable;
    public final Handler loadHandler;
    /**
     * Keyed by track id; trackEnabled and trackIsAudioOrVideo are indexed by position in this
     * array (valueAt), which follows ascending ids.
     */
    public final SparseArray<TrackOutput> trackOutputs;
    public AdCallbacks3 callback;
    public TimeSource seekMap;
    public boolean started;
    public boolean prepared;
    public boolean seekable;
    public boolean haveAudioVideoTracks;
    public boolean[] trackIsAudioOrVideo;
    public boolean[] trackEnabled;
    public boolean pendingDiscontinuity;
    /**
     * Holds -9223372036854775807L when no reset is pending; isPendingReset tests exactly that
     * value.
     */
    public long pendingResetPositionUs;
    public long lastSeekPositionUs;
    /**
     * -1 means no load has finished yet; recordFirstLoadPosition replaces it only once.
     */
    public long firstLoadPositionUs;
    public int enabledTrackCount;
    public CompositeKey trackGroups;
    public long seekTargetUs;
    public boolean loadingFinished;
    public boolean prepareRequested;
    public int queuedSampleCount;

    public ExtractorBackedMediaPeriod(Uri uri,
                                      DataSource2 dataSource, StreamExtractor[] extractors,
                                      int minLoadableRetryCount, Handler eventHandler,
                                      MediaPeriodListener listener, ResultCallback7 eventDispatcher,
                                      Allocator allocator, int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.minLoadableRetryCount = minLoadableRetryCount;
        this.handler = eventHandler;
        this.listener = listener;
        this.eventDispatcher = eventDispatcher;
        this.allocator = allocator;
        // Always null in this class.
        this.cacheKey = null;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;

        loader = new AsyncLoader("Loader:ExtractorMediaPeriod");
        extractorHolder = new ExtractorFactory(extractors, this);
        conditionVariable = new SignalLatch();
        prepareRunnable =
                new MappingLoadTask(this);
        notifyRunnable =
                new PendingLoadRunnable(this);
        // The no-argument Handler binds to the Looper of the constructing thread, so the runnables
        // posted by setSeekMap and notifyPrepared run on that thread.
        loadHandler = new Handler();
        pendingResetPositionUs = -9223372036854775807L;
        trackOutputs = new SparseArray<>();
        firstLoadPositionUs = -1L;
    }

    @Override
    public final void maybeThrowError() throws IOException {
        loader.throwIfFailed();
    }

    @Override
    public final void prepare(AdCallbacks3 callback, long positionUs) {
        // The callback is stored before loading starts, since onLoadFinished calls it.
        this.callback = callback;
        conditionVariable.signal();
        startLoading();
    }

    @Override
    public final CompositeKey getTrackGroups() {
        return trackGroups;
    }

    @Override
    public final long selectTracks(ArrayAccessor[] selections, boolean[] mayRetainStreamFlags,
                             AdRequestEntry[] streams, boolean[] streamResetFlags, long positionUs) {
        // Selection is only allowed once seekable is true.
        AdLogger.checkState(seekable);
        // Disable old tracks.
        for (int i = 0; i < selections.length; i++) {
            // A stream is released when its slot has no selection or it may not be kept; its track
            // output is cleared and the slot nulled so the enable pass can refill it.
            if (streams[i] != null && (selections[i] == null || !mayRetainStreamFlags[i])) {
                int track = streams[i].index;
                AdLogger.checkState(trackEnabled[track]);
                enabledTrackCount--;
                trackEnabled[track] = false;
                trackOutputs.valueAt(track).clear();
                streams[i] = null;
            }
        }

        // Enable new tracks.
        boolean selectedNewTracks = false;
        for (int i = 0; i < selections.length; i++) {

            if (streams[i] == null && selections[i] != null) {
                ArrayAccessor trackSelection = selections[i];
                // Each selection must cover exactly one track, at index 0 of its group; the
                // group's position in trackGroups becomes the track index.
                AdLogger.checkState(trackSelection.length() == 1);
                AdLogger.checkState(trackSelection.getIndex(0) == 0);
                int group =   trackGroups.indexOf(trackSelection.getHeader());
                AdLogger.checkState(!trackEnabled[group]);
                enabledTrackCount++;
                trackEnabled[group] = true;
                streams[i] = new AdRequestEntry(this, group);
                streamResetFlags[i] = true;
                selectedNewTracks = true;
            }
        }
        // Only before the first selection are outputs of unselected tracks cleared; later calls
        // leave them as they are.
        if (!started) {
            // On the first selection, clear the outputs of tracks that were not enabled.
            int trackCount = trackOutputs.size();
            for (int i = 0; i < trackCount; i++) {
                if (!trackEnabled[i]) {
                    trackOutputs.valueAt(i).clear();
                }
            }
        }
        // With no track enabled, any held load result is cancelled. Otherwise a seek runs on later
        // calls only when new tracks were added, and on the first call only when positionUs is
        // non-zero; e.g. a first call at 5000 seeks and flags every stream for reset, a first call
        // at 0 does not.
        if (enabledTrackCount == 0) {
            pendingDiscontinuity = false;
            if (loader.hasResult()) {
                loader.loadResult.cancel(false);
            }
        } else if (started ? selectedNewTracks : positionUs != 0) {
            positionUs = seekPosition(positionUs);
            for (int i = 0; i < streams.length; i++) {
                if (streams[i] != null) {
                    streamResetFlags[i] = true;
                }
            }
        }
        // From here on, selectTracks and startLoading treat the period as past its first
        // selection.
        started = true;
        return positionUs;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        // Do nothing.
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        // No more loading once the stream has finished, or when seekable with no enabled track.
        if (loadingFinished || (seekable && enabledTrackCount == 0)) {
            return false;
        }
        boolean loading = conditionVariable.signal();
        // When the loader holds no result, a new load starts and the call reports that loading is
        // happening.
        if (!loader.hasResult()) {
            startLoading();
            loading = true;
        }
        return loading;
    }

    @Override
    public final long readDiscontinuity() {
        // Reports the last seek position once; the next call returns the unset value until the
        // flag is set again.
        if (pendingDiscontinuity) {
            pendingDiscontinuity = false;
            return lastSeekPositionUs;
        }
        return -9223372036854775807L;
    }

    @Override
    public final long getNextLoadPosition() {
        // Long.MIN_VALUE signals that nothing needs loading while no track is enabled.
        if (enabledTrackCount == 0) {
            return Long.MIN_VALUE;
        }
        return getBufferedPosition();
    }

    @Override
    public final long seekPosition(long timeUs) {
        // When seekMap.isPaused() returns false, every seek is forced to position 0.
        if (seekMap.isPaused() == false) {
            timeUs = 0;
        }


        lastSeekPositionUs = timeUs;

        // If we're not pending a reset, see if we can seek within the sample queues.
        boolean seekInsideBuffer = !isPendingReset();
        // Each enabled output tries to seek within its buffered samples; the loop stops at the
        // first one that cannot, since the whole period then has to reload.
        int trackCount = trackOutputs.size();
        for (int i = 0; seekInsideBuffer && i < trackCount; i++) {
            if (trackEnabled[i]) {
                seekInsideBuffer = trackOutputs.valueAt(i).seekTo(timeUs, false);
            }
        }

        // If we failed to seek within the sample queues, we need to restart.
        if (!seekInsideBuffer) {
            // The next startLoading begins at this position, and loadingFinished is cleared so
            // loading can resume.
            pendingResetPositionUs = timeUs;
            loadingFinished = false;
            // If a load result is held it is cancelled; otherwise the outputs' enabled flags are
            // reapplied straight away.
            if (loader.hasResult()) {
                loader.loadResult.cancel(false);
            } else {
                for (int i = 0; i < trackCount; i++) {
                    trackOutputs.valueAt(i).setEnabled(trackEnabled[i]);
                }
            }
        }
        // The discontinuity flag is cleared here, so readDiscontinuity does not report this seek.
        pendingDiscontinuity = false;
        return timeUs;
    }

    /**
     * Builds a new ExtractingLoader and starts it on the loader; when seekable, it starts from the
     * pending reset position, which must be set, and the pending reset is consumed.
     */
    public final void startLoading() {
        ExtractingLoader loadable =
                new ExtractingLoader(this,uri, dataSource,
                        extractorHolder,conditionVariable);
        if (seekable) {
            AdLogger.checkState(isPendingReset());
            // If a seek target is set and the reset position is at or beyond it, nothing is
            // loaded: loading is marked finished and the reset is cleared.
            if (seekTargetUs != -9223372036854775807L && pendingResetPositionUs >= seekTargetUs) {
                loadingFinished = true;
                pendingResetPositionUs = -9223372036854775807L;
                return;
            }
            // Start the loadable from the pending reset position.
            long position = seekMap.offsetBy(pendingResetPositionUs);
            // The byte position comes from seekMap.offsetBy for the reset time, and the loadable
            // is told to seek to that time first.
            loadable.positionHolder.timestamp = position;
            loadable.seekPosition = pendingResetPositionUs;
            loadable.pendingSeek = true;
            pendingResetPositionUs = -9223372036854775807L;
        }
        // The sample total is recorded before the load so it can be compared with later counts.
        queuedSampleCount = countQueuedSamples();

        int minRetryCount = minLoadableRetryCount;
        // Default retries are 6 for a seekable stream with no recorded first load and no usable
        // seekMap time (null, or now() equal to the unset value), otherwise 3.
        if (minRetryCount == -1) {
            minRetryCount = seekable && firstLoadPositionUs == -1L
                    && (seekMap == null || seekMap.now() == -9223372036854775807L) ? 6 : 3;
        }

        // The current thread must have a Looper, which the LoadTask is given.
        Looper looper = Looper.myLooper();
        AdLogger.checkState(looper != null);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        new LoadTask<>(loader, looper, loadable, this, minRetryCount, elapsedRealtime).start(0L);
    }

    /**
     * Records the first end position; unless released or no track is enabled, it reapplies each
     * output's enabled flag and asks the callback to continue loading.
     */
    public final void onLoadFinished(ExtractingLoader loadable, boolean released) {
        recordFirstLoadPosition(loadable);
        if (!released && enabledTrackCount > 0) {
            int trackCount = trackOutputs.size();
            for (int i = 0; i < trackCount; i++) {
                trackOutputs.valueAt(i).setEnabled(trackEnabled[i]);
            }
            callback.onContinueLoadingRequested(this);
        }
    }

    /**
     * Only the first finished load sets the position, because -1 marks it unset.
     */
    public final void recordFirstLoadPosition(ExtractingLoader loadable) {
        if (firstLoadPositionUs == -1L) {
            firstLoadPositionUs = loadable.endPosition;
        }
    }

    public final boolean isPendingReset() {
        return pendingResetPositionUs != -9223372036854775807L;
    }

    /**
     * Sums sampleOffset plus sampleCount over all queues, e.g. queues at (10, 5) and (0, 3) give
     * 18.
     */
    public final int countQueuedSamples() {
        int count = 0;
        int trackCount = trackOutputs.size();
        for (int i = 0; i < trackCount; i++) {
            SampleQueue queue = trackOutputs.valueAt(i).sampleQueue;
            count += queue.sampleOffset + queue.sampleCount;
        }
        return count;
    }

    /**
     * Maximum over all outputs; Long.MIN_VALUE when there are none or none has samples.
     */
    public final long getLargestQueuedTimestampUs() {
        long largestQueuedTimestampUs = Long.MIN_VALUE;
        int trackCount = trackOutputs.size();
        for (int i = 0; i < trackCount; i++) {
            largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs,
                    trackOutputs.valueAt(i).getLargestQueuedTimestampUs());
        }
        return largestQueuedTimestampUs;
    }

    @Override
    public final long getBufferedPosition() {
        // Once loading is finished this returns Long.MIN_VALUE, and a pending reset reports the
        // reset position.
        if (loadingFinished) {
            return Long.MIN_VALUE;
        }
        if (isPendingReset()) {
            return pendingResetPositionUs;
        }
        long largestQueuedTimestampUs;
        // With audio or video tracks, the smallest of their largest timestamps is used, so the
        // slowest track bounds the buffer: audio at 2,000,000 and video at 1,500,000 give
        // 1,500,000.
        if (haveAudioVideoTracks) {
            // Only audio and video tracks are taken into account.
            largestQueuedTimestampUs = Long.MAX_VALUE;
            int trackCount = trackOutputs.size();
            for (int i = 0; i < trackCount; i++) {
                if (trackIsAudioOrVideo[i]) {
                    largestQueuedTimestampUs = Math.min(largestQueuedTimestampUs,
                            trackOutputs.valueAt(i).getLargestQueuedTimestampUs());
                }
            }
        } else {
            largestQueuedTimestampUs = getLargestQueuedTimestampUs();
        }
        // If no samples are queued, the last seek position stands in for the buffered position.
        return largestQueuedTimestampUs == Long.MIN_VALUE ? lastSeekPositionUs : largestQueuedTimestampUs;
    }

    /**
     * Creates an output for an id only once and links it back to this period; later calls with the
     * same id reuse it.
     */
    public final TrackOutput getOrCreateTrackOutput(int id, int type) {
        TrackOutput trackOutput = trackOutputs.get(id);
        if (trackOutput == null) {
            trackOutput = new TrackOutput(allocator);
            trackOutput.mediaPeriod = this;
            trackOutputs.put(id, trackOutput);
        }
        return trackOutput;
    }

    /**
     * Storing the seek map and asking to be prepared both post prepareRunnable on the load
     * handler's thread.
     */
    public final void setSeekMap(TimeSource seekMap) {
        this.seekMap = seekMap;
        loadHandler.post(prepareRunnable);
    }

    public final void notifyPrepared() {
        prepareRequested = true;
        loadHandler.post(prepareRunnable);
    }

}
