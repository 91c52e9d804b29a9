/*
 * Provider3 that returns its FieldOwner's value field, read again on each get() call.
 */
package app.ads2;

public final class FieldProvider2 implements Provider3 {
    public final FieldOwner owner;

    public FieldProvider2(FieldOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return this.owner.value;
    }
}
