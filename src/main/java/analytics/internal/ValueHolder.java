/*
 * Mutable holder of an offset, a tag and a value, tied to a required Initializer owner. A null
 * owner throws NullPointerException.
 */
package analytics.internal;

public final class ValueHolder {
    public long offset;
    public final Initializer owner;
    public int tag;
    public Object value;

    public ValueHolder(Initializer initializer) {
        if (initializer == null) {
            throw null;
        }
        this.owner = initializer;
    }
}
