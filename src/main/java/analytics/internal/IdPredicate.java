/*
 * Accepts an id only when `ComparisonCondition.ComparisonType.forNumber` returns a value for it;
 * otherwise returns false.
 */
package analytics.internal;

public final class IdPredicate implements IdCheck {

    public static final IdCheck INSTANCE = new IdPredicate();

    @Override
    public final boolean hasId(int id) {
        return ComparisonCondition.ComparisonType.forNumber(id) != null;
    }
}
