package app.adsutil;

import android.os.StrictMode;

import app.ads2.Provider4;

/** Runs work that may touch the disk on the calling thread, with strict mode's disk checks off. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T> T execute(Provider4<T> work) {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
            return work.get();
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
