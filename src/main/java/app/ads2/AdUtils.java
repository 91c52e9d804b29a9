/*
 * Static helpers for ad views. They render a stack trace as text, convert pixels to
 * density-independent units, find the Activity behind a View, re-encode UUID strings as 16 raw
 * bytes, check for the main thread, and test strings and display metrics for emptiness. No method
 * keeps any state between calls.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.UUID;

public final class AdUtils {
    static {
        "0123456789abcdef".toCharArray();
    }

    /**
     * Prints through ThrowablePrinter.DEFAULT into an in-memory writer, so the caller gets the
     * same text the printer would produce, as one string.
     */
    public static String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        ThrowablePrinter.DEFAULT.print(th, new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    /**
     * Divides by density and rounds to the nearest whole unit. For example, 300 px at density 2.0
     * gives 150, and 301 px at density 2.0 gives 150.5, which rounds to 151. A density of 0 gives
     * infinity, which Math.round turns into Long.MAX_VALUE, so callers can check hasDensity first.
     */
    public static long pixelsToDp(double d, DisplayMetrics displayMetrics) {
        return Math.round(d / ((double) displayMetrics.density));
    }

    public static Activity getActivity(View view) {
        View rootView = view.getRootView();
        if (rootView == null) {
            rootView = view;
        }
        Context context = rootView.getContext();
        // Unwraps at most 10 layers of ContextWrapper looking for an Activity. It returns null
        // once it reaches a context that is not a wrapper, or once the limit is used up.
        for (int i = 0; (context instanceof ContextWrapper) && i < 10; i++) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static String convertUuid(String str) {
        if (str != null) {
            // Only the canonical 8-4-4-4-12 hex form is converted. Null and any other string come
            // back unchanged.
            if (str.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
                UUID uuid = UUID.fromString(str);
                byte[] bytes = new byte[16];
                ByteBuffer buffer = ByteBuffer.wrap(bytes);
                // Writes the high 64 bits and then the low 64 bits, big-endian, filling all 16
                // bytes before encoding.
                buffer.putLong(uuid.getMostSignificantBits());
                buffer.putLong(uuid.getLeastSignificantBits());
                return Preconditions.AdLogger.encode(bytes, true);
            }
        }
        return str;
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null from myLooper, so the check reports false for it.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean hasDensity(DisplayMetrics displayMetrics) {
        return displayMetrics != null && displayMetrics.density != 0.0f;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
