/*
 * Holds one shared DefaultHolder, created when this class is initialized.
 */
package app.ads2;

public final class DefaultInstances {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
