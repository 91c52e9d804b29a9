package helpers;

import android.content.Context;
import android.os.StrictMode;

import java.util.concurrent.Callable;

import app.ads2.Preconditions.AdLogger;

/** Runs the ads runtime's small disk tasks on the calling thread and keeps the app context. */
public final class ParcelHelper {

    private static Context appContext;

    private ParcelHelper() {
    }

    /** Runs the task here with disk reads and writes allowed on this thread; null if it throws. */
    public static <T> T submitTask(Context context, Callable<T> task) {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
            return task.call();
        } catch (Exception e) {
            AdLogger.logError("Unexpected exception.", e);
            return null;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    /** Remembers the application context the broadcast came with. */
    public static void record(Context context) {
        appContext = context.getApplicationContext();
    }
}
