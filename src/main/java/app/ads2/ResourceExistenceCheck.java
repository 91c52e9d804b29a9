/*
 * Accepts an integer only if ProtoEnum.Kind.forNumber maps it to a constant.
 */
package app.ads2;

public final class ResourceExistenceCheck implements IntPredicate {
    public static final IntPredicate INSTANCE = new ResourceExistenceCheck();

    @Override
    public final boolean test(final int x) {
        return ProtoEnum.Kind.forNumber(x) != null;
    }
}
