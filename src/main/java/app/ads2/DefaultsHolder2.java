/*
 * Holds one Defaults instance, created at class load and shared by all readers.
 */
package app.ads2;

public final class DefaultsHolder2 {
    public static final Defaults defaultInstance = new Defaults();
}
