/*
 * Data source that tries to serve a URI from an ad cache before falling back to an upstream
 * source. open maps the URI to a CacheSpan, connects to the cache either asynchronously with a
 * flag-chosen timeout or by a direct request, then keeps the cache's stream or opens upstream with
 * the span's URL. read and close act on whichever was chosen, and listener callbacks report
 * details, progress and completion. Each open must be followed by close before the next open.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import app.runtime.ServiceLocator;

public final class CacheDataSource implements DataSource2 {
    /**
     * Read once in the constructor. When true, the listener hears about a transfer only if the
     * cache stream is kept; when false, it hears on every path.
     */
    public final boolean useCacheFirst;
    public volatile CacheSpan cacheSpan;
    public final Context context;
    public Uri dataUri;
    public boolean opened;
    public final String cacheKey;
    public long cacheLength;
    public final AtomicLong contentLength;
    public final int flags;
    public boolean fullyCached;
    public final AdEventCallbacks<DataSource2> listener;
    public final DataSource2 upstream;
    public final PlaybackController timeRecorder;
    public boolean ignoreCache;
    public boolean cacheHit;
    public boolean connected;
    public ExecutableFuture<Long> lengthFuture;
    public InputStream cachedStream;

    @Override
    public final void close() throws IOException {
        if (!this.opened) {
            throw new IOException("Attempt to close an already closed CacheDataSource.");
        }
        this.opened = false;
        this.dataUri = null;
        // Worked out before cachedStream is cleared below; clearing first would suppress the
        // completion event for every cache-first close.
        boolean z = !this.useCacheFirst || this.cachedStream != null;
        InputStream inputStream = this.cachedStream;
        // Only one of the two is closed; when the cache stream was kept, open returned without
        // opening upstream.
        if (inputStream != null) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            this.cachedStream = null;
        } else {
            this.upstream.close();
        }
        if (z) {
            AdEventCallbacks<DataSource2> adEventCallbacks = this.listener;
            if (adEventCallbacks != null) {
                adEventCallbacks.notifyCompleted(this);
            }
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        ParcelableFileHolder cacheResult;
        // opened is set first, so an open that later throws still needs close before the source
        // can be reopened.
        if (!this.opened) {
            this.opened = true;
            this.dataUri = dataSpec.uri;
            AdEventCallbacks<DataSource2> adEventCallbacks = this.listener;
            // Without cache-first, details go out before any cache work; with it, they are sent
            // only once the cache stream is chosen.
            if (adEventCallbacks != null && !this.useCacheFirst) {
                adEventCallbacks.notifyDetails(this, dataSpec);
            }
            // A null span skips both cache paths and sends the original dataSpec upstream.
            this.cacheSpan = CacheSpan.of(dataSpec.uri);
            if (((Boolean) AdsConfig.INSTANCE.settings.get(FlagKeys.ASYNC_CACHE_CONNECT)).booleanValue()) {
                if (this.cacheSpan != null) {
                    this.cacheSpan.position = dataSpec.position;
                    this.cacheSpan.key = this.cacheKey;
                    this.cacheSpan.flags = this.flags;
                    // High-priority spans use their own timeout flag; the get below reads the
                    // value as milliseconds.
                    FlagValue<Long> timeoutFlag = this.cacheSpan.highPriority ? FlagKeys.HIGH_PRIORITY_CACHE_CONNECT_TIMEOUT_MS : FlagKeys.CACHE_CONNECT_TIMEOUT_MS;
                    Long l = (Long) AdsConfig.INSTANCE.settings.get(timeoutFlag);
                    long l2 = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis();
                    Future<CacheConnection> future = new CacheConnector(this.context).connect(this.cacheSpan);
                    // The timing counts as successful once the connection result has arrived
                    boolean z = false;
                    try {
                        CacheConnection connection = future.get(l.longValue(), TimeUnit.MILLISECONDS);
                        z = true;
                        this.cacheHit = connection.cacheHit;
                        this.fullyCached = connection.fullyCached;
                        this.ignoreCache = connection.ignoreCache;
                        this.cacheLength = connection.cacheLength;
                        if (!shouldReadFromCache()) {
                            this.cachedStream = connection.stream;
                            if (this.listener != null && this.useCacheFirst) {
                                this.listener.notifyDetails(this, dataSpec);
                            }
                            // The cache stream is kept and open returns -1 instead of a length;
                            // read and close now use it.
                            return -1;
                        }
                        // Upstream will serve the data, so the cache stream is closed and any
                        // close error is ignored.
                        if (connection.stream != null) {
                            try {
                                connection.stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } catch (ExecutionException | TimeoutException e) {
                        // A failed or timed-out connect is cancelled and open falls through to
                        // upstream.
                        future.cancel(true);
                    } catch (InterruptedException e2) {
                        future.cancel(true);
                        // Restores the interrupt status that catching InterruptedException
                        // cleared.
                        Thread.currentThread().interrupt();
                    } finally {
                        // Also runs on the return -1 path, so every attempt is timed; e.g. a
                        // result arriving after 120 ms records true and 120.
                        long longValue = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis() - l2;
                        this.timeRecorder.notifyPlaybackChanged(z, longValue);
                        this.connected = z;
                        Preconditions.AdLogger.info(new StringBuilder(44).append("Cache connection took ").append(longValue).append("ms").toString());
                    }
                }
            } else {
                if (this.cacheSpan != null) {
                    this.cacheSpan.position = dataSpec.position;
                    this.cacheSpan.key = this.cacheKey;
                    this.cacheSpan.flags = this.flags;
                    cacheResult = ServiceLocator.INSTANCE.tokenProvider.executeRequest(this.cacheSpan);
                } else {
                    cacheResult = null;
                }
                // The direct path uses the result only when it has a file descriptor; otherwise
                // the cache fields are left as they were and upstream is opened.
                if (cacheResult != null && cacheResult.hasFileDescriptor()) {
                    this.cacheHit = cacheResult.isCompressed();
                    this.fullyCached = cacheResult.isHasData();
                    this.ignoreCache = cacheResult.isStreamable();
                    this.cacheLength = cacheResult.getSize();
                    this.connected = true;
                    boolean z2 = shouldReadFromCache();
                    if (!z2) {
                        this.cachedStream = cacheResult.openStream();
                        if (this.listener != null && this.useCacheFirst) {
                            this.listener.notifyDetails(this, dataSpec);
                        }
                        return -1;
                    }
                }
            }
            // Every path reaching upstream leaves connected false, including the async path whose
            // finally block set it true.
            this.connected = false;
            // The span's URL replaces the original URI; body, positions, length, key and flags
            // carry over.
            DataSpec upstreamSpec = this.cacheSpan != null ? new DataSpec(Uri.parse(this.cacheSpan.url), dataSpec.httpBody, dataSpec.absolutePosition, dataSpec.position, dataSpec.length, dataSpec.key, dataSpec.flags) : dataSpec;
            return this.upstream.open(upstreamSpec);
        }
        throw new IOException("Attempt to open an already open CacheDataSource.");
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (this.opened) {
            // Progress is reported with the raw count, which is -1 when a stream reaches its end.
            int read = this.cachedStream != null ? this.cachedStream.read(bArr, i, i2) : this.upstream.read(bArr, i, i2);
            if ((!this.useCacheFirst || this.cachedStream != null) && this.listener != null) {
                this.listener.notifyProgress(this, read);
            }
            return read;
        }
        throw new IOException("Attempt to read closed CacheDataSource.");
    }

    /**
     * Non-blocking: the first call submits one PublishTask under the instance lock, and calls
     * return -1 until it finishes. Its value is stored once via compareAndSet; if the task fails,
     * every later call returns -1, because the finished future is kept and never resubmitted.
     */
    public final long getLength() {
        if (this.cacheSpan == null) {
            return -1;
        }
        if (this.contentLength.get() == -1) {
            synchronized (this) {
                if (this.lengthFuture == null) {
                    this.lengthFuture = Executors2.executor.submitCallable(new PublishTask(this));
                }
            }
            if (!this.lengthFuture.isDone()) {
                return -1;
            }
            try {
                this.contentLength.compareAndSet(-1, ((Long) this.lengthFuture.get()).longValue());
            } catch (ExecutionException | InterruptedException e) {
                return -1;
            }
        }
        return this.contentLength.get();
    }

    @Override
    public final Uri getUri() {
        return this.dataUri;
    }

    public CacheDataSource(Context context2, DataSource2 upstream, String cacheKey, int flags, AdEventCallbacks<DataSource2> adEventCallbacks, PlaybackController timeRecorder) {
        this.context = context2;
        this.upstream = upstream;
        this.listener = adEventCallbacks;
        this.timeRecorder = timeRecorder;
        this.cacheKey = cacheKey;
        this.flags = flags;
        this.cacheHit = false;
        this.connected = false;
        this.fullyCached = false;
        this.ignoreCache = false;
        this.cacheLength = 0;
        this.contentLength = new AtomicLong(-1);
        this.lengthFuture = null;
        this.useCacheFirst = ((Boolean) AdsConfig.INSTANCE.settings.get(FlagKeys.USE_CACHE_FIRST)).booleanValue();
    }

    /**
     * False makes open keep the cache stream, true sends it upstream. With cache-first on: the
     * not-fully-cached flag on and fullyCached false give true; fullyCached true, the not-ignored
     * flag on and ignoreCache false give true, while ignoreCache true gives false. With
     * cache-first off the result is always false.
     */
    public final boolean shouldReadFromCache() {
        if (!this.useCacheFirst) {
            return false;
        }
        if (!((Boolean) AdsConfig.INSTANCE.settings.get(FlagKeys.READ_FROM_CACHE_IF_NOT_FULLY_CACHED)).booleanValue() || this.fullyCached) {
            return ((Boolean) AdsConfig.INSTANCE.settings.get(FlagKeys.READ_FROM_CACHE_IF_NOT_IGNORED)).booleanValue() && !this.ignoreCache;
        }
        return true;
    }
}
