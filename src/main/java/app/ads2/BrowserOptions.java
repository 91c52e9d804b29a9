/*
 * Wraps a BrowserOptionsSource in a final field set at construction.
 */
package app.ads2;

public final class BrowserOptions {
    public final BrowserOptionsSource options;

    public BrowserOptions(BrowserOptionsSource o, ConstantsHolder3 c) {
        options = o;
    }
}
