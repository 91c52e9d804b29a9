/*
 * Tells whether the code runs on Android, either by the Dalvik VM name or by an Android VM vendor.
 * An unset vendor reads as empty.
 */
package analytics.internal;

public final class PlatformDetector {

    public static boolean isAndroid() {
        return "Dalvik".equals(System.getProperty("java.vm.name")) || System.getProperty("java.vm.vendor", "").contains("Android");
    }
}
