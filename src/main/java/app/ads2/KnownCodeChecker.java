/*
 * Reports whether an integer code has an entry in KnownCodes, through one shared instance.
 */
package app.ads2;

public final class KnownCodeChecker implements IntPredicate {
    public static final IntPredicate INSTANCE = new KnownCodeChecker();

    @Override
    public final boolean isKnownCode(int code) {
        return KnownCodes.find(code) != null;
    }
}
