/*
 * Exposes one shared InstanceBase subclass, with no added behaviour, through INSTANCE.
 */
package app.ads2;

public final class NoOpInstance extends InstanceBase {
    public static final NoOpInstance INSTANCE = new NoOpInstance();
}
