/*
 * Self-comparable type offering rank, bottom and top checks, identity, and combine and join
 * operations.
 */
package analytics.internal;

public interface Lattice<T extends Lattice<T>> extends Comparable<T> {
    Value2 combine(Value2 a, Operand b);

    int rank();

    CopyableMessage join(CopyableMessage a, CopyableMessage b);

    Bound bottom();

    boolean isBottom();

    boolean isTop();

    Identity identity();

}
