/*
 * Predicate that accepts an int only when FormatType's value map has an entry for that number.
 */
package app.ads2;

public final class FormatFilter implements IntPredicate {
public static final IntPredicate DEFAULT_FILTER = new FormatFilter();

@Override
public final boolean isValid(int number) {
return (FormatType.valueMap.findValueByNumber(number) != null);
}
}
