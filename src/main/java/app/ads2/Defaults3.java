/*
 * Holds a single shared AppOpenAdTypeProvider, created when the class loads.
 */
package app.ads2;

public final class Defaults3 {
    public static final AppOpenAdTypeProvider defaultInstance = new AppOpenAdTypeProvider();
}
