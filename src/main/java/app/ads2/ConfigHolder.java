/*
 * Holds one shared MethodToIndex, created when the class is initialized.
 */
package app.ads2;

public final class ConfigHolder {
    public static final MethodToIndex instance = new MethodToIndex();
}
