package app.common;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.function.Function;

import app.ads2.WrappedException2;

/**
 * Small helpers of the SDK: null checks, hash smearing for hash tables, and loading a creator out of
 * the ads module of Google Play services.
 */
public final class Util {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Spreads the bits of a hash code so that hash tables with power-of-two sizes use them all. */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /**
     * Instantiates className from the ads module ("com.google.android.gms.ads.dynamite") and turns
     * its binder into the creator's interface. Without the module (no Play services) it throws.
     */
    public static <T> T loadRemote(Context context, String className, Function<IBinder, T> asInterface)
            throws WrappedException2 {
        try {
            DynamiteModule module = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE,
                    "com.google.android.gms.ads.dynamite");
            return asInterface.apply(module.instantiate(className));
        } catch (Exception e) {
            throw new WrappedException2(e);
        }
    }
}
