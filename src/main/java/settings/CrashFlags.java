package settings;

/**
 * How crashes are reported: 2 is "report as fatal", for Java and for native crashes.
 */
public final class CrashFlags {
    public final int javaMode;
    public final int nativeMode;

    public CrashFlags(int javaMode, int nativeMode) {
        this.javaMode = javaMode;
        this.nativeMode = nativeMode;
    }
}
