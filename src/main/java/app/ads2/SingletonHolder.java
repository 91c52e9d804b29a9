/*
 * Holds one ObjectFactory, created when the class is initialized and shared through a static
 * field.
 */
package app.ads2;

public final class SingletonHolder {
    public static final ObjectFactory sharedInstance = new ObjectFactory();
}
