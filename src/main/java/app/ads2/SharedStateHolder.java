/*
 * Holds one shared SharedState, created when the class loads.
 */
package app.ads2;

public final class SharedStateHolder {
    public static final SharedState sharedInstance = new SharedState();
}
