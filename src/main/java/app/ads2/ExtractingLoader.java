/*
 * Streams a media URI into an extractor on the calling thread. Each pass reopens the data source
 * at the last saved position. Loading stops when the extractor returns a result other than 0 or 1,
 * or when the load is cancelled. Reads go through a StreamBuffer bounded by the opened length and
 * wait on the SignalLatch before each read. A progress runnable is posted to the owning period's
 * handler every so many bytes.
 */
package app.ads2;

import android.net.Uri;

import java.io.IOException;

public final class ExtractingLoader {

    public final DataSource2 dataSource;
    /**
     * Absolute end of the current open, or -1 when the source reports no length; it is set anew on
     * each open.
     */
    public long endPosition;
    public final ExtractorFactory extractorFactory;
    public final SignalLatch loadControl;
    public final TimeHolder positionHolder;
    public final ExtractorBackedMediaPeriod playerContext;
    /**
     * True until the first extractor is created, so the seek to seekPosition happens once and not
     * again on later reopens.
     */
    public boolean pendingSeek;
    public long seekPosition;
    public final Uri uri;
    /**
     * Volatile so that a cancel from another thread is seen by both loops in load.
     */
    public volatile boolean cancelled;

    public ExtractingLoader(ExtractorBackedMediaPeriod extractorBackedMediaPeriod, Uri uri, DataSource2 dataSource, ExtractorFactory extractorFactory, SignalLatch loadControl) {
        this.playerContext = extractorBackedMediaPeriod;
        if (uri == null) {
            throw new NullPointerException();
        }
        this.uri = uri;
        if (dataSource == null) {
            throw new NullPointerException();
        }
        this.dataSource = dataSource;
        if (extractorFactory == null) {
            throw new NullPointerException();
        }
        this.extractorFactory = extractorFactory;
        this.loadControl = loadControl;
        this.positionHolder = new TimeHolder();
        this.pendingSeek = true;
        this.endPosition = -1;
    }

    /**
     * Rethrows whatever the open, the extractor or a read throws, after saving the buffer position
     * and releasing the source.
     */
    public final void load() throws IOException, InterruptedException {
        int i = 0;
        while (i == 0 && !this.cancelled) {
            StreamBuffer streamBuffer = null;
            try {
                long j = this.positionHolder.timestamp;
                DataSpec dataSpec = new DataSpec(this.uri, j, -1L, this.playerContext.cacheKey);
                this.endPosition = this.dataSource.open(dataSpec);
                // A known length is relative to the open offset, so it is shifted to an absolute
                // end: opening at 1000 with 500 bytes reported gives 1500.
                if (this.endPosition != -1) {
                    this.endPosition += j;
                }
                streamBuffer = new StreamBuffer(this.dataSource, j, this.endPosition);
                StreamExtractor createExtractor = this.extractorFactory.createExtractor(streamBuffer, this.dataSource.getUri());
                if (this.pendingSeek) {
                    createExtractor.seek(j, this.seekPosition);
                    this.pendingSeek = false;
                }
                while (i == 0 && !this.cancelled) {
                    this.loadControl.await();
                    i = createExtractor.read(streamBuffer, this.positionHolder);
                    // Once more than continueLoadingCheckIntervalBytes have been read past j, j
                    // moves to the buffer position, the latch is consumed and the period is
                    // notified. With an interval of 1024 and j at 0, the first notify comes once
                    // the position passes 1024.
                    if (streamBuffer.position > this.playerContext.continueLoadingCheckIntervalBytes + j) {
                        j = streamBuffer.position;
                        this.loadControl.consume();
                        this.playerContext.loadHandler.post(this.playerContext.notifyRunnable);
                    }
                }
            } catch (Throwable th) {
                // On failure the position is saved only if the extractor had not asked to
                // reposition, so the next load resumes where reading stopped.
                if (!(i == 1 || streamBuffer == null)) {
                    this.positionHolder.timestamp = streamBuffer.position;
                }
                LoadUtil.releaseDataSource(this.dataSource);
                throw th;
            }
            // A result of 1 keeps the position set by the extractor and loads again.
            if (i == 1) {
                i = 0;
            } else {
                this.positionHolder.timestamp = streamBuffer.position;
            }
            LoadUtil.releaseDataSource(this.dataSource);
        }
    }
}
