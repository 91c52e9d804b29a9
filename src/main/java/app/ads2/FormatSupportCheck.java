/*
 * Shared predicate that accepts an integer only when AdFormatLookup.INSTANCE maps it to a non-null
 * entry.
 */
package app.ads2;

public final class FormatSupportCheck implements IntPredicate
{
    public static final IntPredicate INSTANCE = new FormatSupportCheck();

    @Override
    public final boolean isKnownFormat(final int i) {
        final AdFormatLookup lookup = AdFormatLookup.INSTANCE;
        return lookup.lookup(i) != null;
    }
}
