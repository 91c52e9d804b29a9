/*
 * Holds one shared NativeStringProvider, created when the class first loads.
 */
package app.ads2;

public final class DefaultHolder {
    public final static NativeStringProvider instance = new NativeStringProvider();
}
