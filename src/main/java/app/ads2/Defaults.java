/*
 * Holds one shared DefaultValue instance, created when the class loads.
 */
package app.ads2;

public final class Defaults {

    public static final DefaultValue defaultValue = new DefaultValue();
}
