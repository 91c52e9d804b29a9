/*
 * Holds one shared EmptyFeature, created when this class is first loaded.
 */
package app.ads2;

public final class EmptyFeatureHolder {
    public static final EmptyFeature instance = new EmptyFeature();
}
