/*
 * Global volatile reference to a shared SuppressorFactory, built with a null placeholder.
 */
package app.io;

public final class SuppressorHolder {

    public static volatile SuppressorFactory suppressor = new SuppressorFactory(null);
}
