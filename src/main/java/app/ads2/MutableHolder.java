/*
 * Holds a shared Stub in a static field that is not final, so any code can swap the instance all
 * users see.
 */
package app.ads2;

public final class MutableHolder {
    public static Stub instance = new Stub();
}
