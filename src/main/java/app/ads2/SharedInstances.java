/*
 * Holds one SharedComponent, created when the class is initialized and shared through a static
 * constant.
 */
package app.ads2;

public final class SharedInstances {
    public static final SharedComponent SHARED_INSTANCE = new SharedComponent();
}
