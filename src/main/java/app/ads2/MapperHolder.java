/*
 * Exposes one shared MapperFactory, created once when this class is initialized.
 */
package app.ads2;

public final class MapperHolder {
    public static final MapperFactory INSTANCE = new MapperFactory();
}
