/*
 * Accepts an id only when `TargetingCondition.MatchType.forNumber` returns a value for it.
 */
package analytics.internal;

public final class IdFilter implements IdCheck {

    public static final IdCheck INSTANCE = new IdFilter();

    @Override
    public final boolean hasId(int id) {
        return TargetingCondition.MatchType.forNumber(id) != null;
    }

}
