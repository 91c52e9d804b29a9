/*
 * Holds a Micros source, an int slot and an arbitrary payload in final fields, with no validation.
 */
package app.ads2;

public final class IndexedPayload {
    public final int slot;
    public final Micros source;
    public final Object payload;

    public IndexedPayload(Micros source, int slot, Object payload2) {
        this.source = source;
        this.slot = slot;
        this.payload = payload2;
    }
}
