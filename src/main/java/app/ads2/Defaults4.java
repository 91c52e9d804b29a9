/*
 * Holds one shared ObjectProvider2, created when this class is first loaded.
 */
package app.ads2;

public final class Defaults4 {

    public static final ObjectProvider2 INSTANCE = new ObjectProvider2();
}
