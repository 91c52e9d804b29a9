/*
 * Turns crash flags into a reporting level, where ALL needs both the Java and native modes to
 * equal 2.
 */
package crash;

import settings.CrashFlags;

public enum ReportMode {

    NONE,

    JAVA_ONLY,

    ALL,
    ;

    public static ReportMode fromFlags(CrashFlags flags) {
        final boolean javaFatal = flags.javaMode == 2;
        final boolean nativeFatal = flags.nativeMode == 2;
        // Example: javaMode 2 and nativeMode 0 give JAVA_ONLY, while javaMode 0 gives NONE
        // whatever nativeMode is.
        return !javaFatal ? NONE : (!nativeFatal ? JAVA_ONLY : ALL);
    }
}
