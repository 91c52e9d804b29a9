/*
 * List builder whose base starts with a capacity of 4. add stores the element and returns the
 * builder itself so calls can be chained.
 */
package app.ads2;

public final class FixedCapacityList<E>
extends ImmutableListBuilderBase<E> {
    public FixedCapacityList() {
        super(4);
    }

    @Override
    public final ImmutableListBuilderBase add(Object object) {
        super.addToContents((E)object);
        return this;
    }
}
