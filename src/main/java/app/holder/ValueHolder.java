/*
 * Provider2 whose get returns the object fixed at construction, including null, as an Object.
 */
package app.holder;

public final class ValueHolder implements Provider2 {
    static {
        new ValueHolder(null);
    }

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
