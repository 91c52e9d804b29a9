/*
 * Accepts an SDK type number only when SdkTypeConfig.Type.forNumber maps it to a value, and
 * rejects numbers that give null. One shared instance is exposed as INSTANCE.
 */
package app.ads2;

public final class SupportedTypeCheck implements IntPredicate {

    public static final IntPredicate INSTANCE = new SupportedTypeCheck();

    @Override
    public final boolean hasProvider(int sdkType) {
        return SdkTypeConfig.Type.forNumber(sdkType) != null;
    }
}
