package app.ads2;

import android.os.IBinder;

/**
 * Stand-in (not rebuilt): the client of Play services' ads cache service. Its binder protocol is
 * not in the first commit (no stub here to read it from), so this answers as a cache that holds
 * nothing: an empty file holder and no timestamp.
 */
public final class AdInfoServiceProxy implements IAdInfoService {
    private final IBinder remote;

    public AdInfoServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final ParcelableFileHolder getBannerView(CacheSpan request) {
        return new ParcelableFileHolder();
    }

    @Override
    public final ParcelableFileHolder getInterstitialView(CacheSpan request) {
        return new ParcelableFileHolder();
    }

    @Override
    public final long getTimestamp(CacheSpan request) {
        return -1L;
    }
}
