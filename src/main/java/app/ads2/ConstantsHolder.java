/*
 * Holds a single shared StringListProvider created when the class loads.
 */
package app.ads2;

public final class ConstantsHolder {
    public static final StringListProvider defaultInstance = new StringListProvider();
}
