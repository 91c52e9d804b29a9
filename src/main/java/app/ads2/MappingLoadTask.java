/*
 * Finishes preparing an ExtractorBackedMediaPeriod once its seek map exists and every track output
 * has a format. It builds one TypeArrayKey per track, records which tracks are audio or video, and
 * stores the keys as trackGroups and seekMap.now() as seekTargetUs. It then reports a
 * SingleItemTimeline to the event dispatcher and signals the callback. If any track still lacks a
 * format, it returns without changing anything, so running it again later retries.
 */
package app.ads2;

public final class MappingLoadTask implements Runnable {
    public final ExtractorBackedMediaPeriod request;

    public MappingLoadTask(ExtractorBackedMediaPeriod loadTask) {
        this.request = loadTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExtractorBackedMediaPeriod loadTask = this.request;
        // The seekable check also stops a second run from preparing twice, because a successful
        // run sets seekable to true.
        if (!loadTask.prepared && !loadTask.seekable && loadTask.seekMap != null && loadTask.prepareRequested) {
            int size = loadTask.trackOutputs.size();
            // Wait until every track output has a format
            for (int i = 0; i < size; i++) {
                if (loadTask.trackOutputs.valueAt(i).sampleQueue.getFormat() == null) {
                    return;
                }
            }
            // Closes the latch: the loader waits on it until loading is asked to continue.
            loadTask.conditionVariable.consume();
            TypeArrayKey[] cacheKeyFactories = new TypeArrayKey[size];
            loadTask.trackIsAudioOrVideo = new boolean[size];
            loadTask.trackEnabled = new boolean[size];
            loadTask.seekTargetUs = loadTask.seekMap.now();
            for (int i2 = 0; i2 < size; i2++) {
                MediaFormat2 format = loadTask.trackOutputs.valueAt(i2).sampleQueue.getFormat();
                cacheKeyFactories[i2] = new TypeArrayKey(format);
                String str = format.sampleMimeType;
                boolean isAudio = Preconditions.AdLogger.isAudio(str);
                // A track counts when its sample MIME type is audio or video; for example, a text
                // track leaves its entry false.
                if (isAudio || Preconditions.AdLogger.isVideo(str)) {
                    isAudio = true;
                }
                loadTask.trackIsAudioOrVideo[i2] = isAudio;
                // OR-ing keeps the flag true once any earlier track set it.
                loadTask.haveAudioVideoTracks = isAudio | loadTask.haveAudioVideoTracks;
            }
            ExtractorBackedMediaPeriod loadTask2 = this.request;
            loadTask2.trackGroups = new CompositeKey(cacheKeyFactories);
            loadTask2.seekable = true;
            loadTask2.eventDispatcher.onResult(new SingleItemTimeline(loadTask2.seekTargetUs, loadTask2.seekMap.isPaused()), null);
            // The callback runs last, so trackGroups, seekable and the timeline are already in
            // place when it sees the period.
            loadTask2.callback.onPrepared(loadTask2);
        }
    }
}
