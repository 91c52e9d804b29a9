/*
 * Holds one ViProvider, created at class initialization and shared by every caller.
 */
package app.ads2;

public final class SharedInstances2 {
    public static final ViProvider DEFAULT_INSTANCE = new ViProvider();
}
