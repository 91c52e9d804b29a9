/*
 * Provider that reads the owner's position field on each get call, so later changes to that field
 * show through.
 */
package app.ads2;

public final class FieldValueProvider implements Provider3 {
    public final ValueWithIndex owner;

    public FieldValueProvider(ValueWithIndex valueWithIndex) {
        this.owner = valueWithIndex;
    }

    @Override // app.ads2.Provider3
    public final Object get() {
        return owner.position;
    }
}
