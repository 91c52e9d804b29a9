/*
 * Decides once, at class initialization, whether the code runs on a real Android runtime:
 * libcore.io.Memory must be loadable and the Robolectric class must not be. Any Throwable from
 * Class.forName counts as the class being absent.
 */
package app.ads2;

public final class PlatformDetector {

    public static final Class<?> libcoreMemoryClass;
    public static final boolean robolectricPresent;

    public static boolean isAndroid() {
        return libcoreMemoryClass != null && !robolectricPresent;
    }

    static {
        Class<?> libcore = null;
        try {
            libcore = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {}
        libcoreMemoryClass = libcore;
        
        Class<?> robolectric = null;
        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {}
        robolectricPresent = robolectric != null;
    }
}
