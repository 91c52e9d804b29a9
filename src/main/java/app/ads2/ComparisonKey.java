/*
 * Holds a descriptor, track selections, a key and a matcher array, and compares two keys one index
 * at a time.
 */
package app.ads2;

public final class ComparisonKey {
    public final CompositeKey descriptor;
    public final TrackSelections config;
    public final Object key;
    public final EmptyKey[] matchers;

    /**
     * True only when both the selection and the matcher at index are equal; a null argument gives
     * false.
     */
    public final boolean matchesAt(ComparisonKey comparisonKey, int index) {
        if (comparisonKey == null) {
            return false;
        }
        return LoadUtil.areEqual(this.config.selections[index], comparisonKey.config.selections[index]) && LoadUtil.areEqual(this.matchers[index], comparisonKey.matchers[index]);
    }

    public ComparisonKey(CompositeKey descriptor, TrackSelections config, Object key, EmptyKey[] matchers) {
        this.descriptor = descriptor;
        this.config = config;
        this.key = key;
        this.matchers = matchers;
    }
}
