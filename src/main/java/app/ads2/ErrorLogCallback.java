/*
 * Stateless converter that casts its argument to Exception, logs it through ServiceImpl and
 * returns null.
 */
package app.ads2;

public final class ErrorLogCallback implements Converter3 {
    public static final Converter3 INSTANCE = new ErrorLogCallback();

    @Override
    public final Object convert(Object obj) {
        ServiceImpl.logError((Exception) obj);
        return null;
    }
}
