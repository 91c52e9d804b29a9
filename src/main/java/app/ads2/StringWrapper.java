/*
 * Shared converter that wraps a non-null String in a StringHolder and maps null to null.
 */
package app.ads2;

public final class StringWrapper implements Converter3 {
    public static final Converter3 INSTANCE = new StringWrapper();

    @Override
    public final Object convert(Object obj) {
        String str = (String) obj;
        if (str == null) {
            return null;
        }
        return new StringHolder(str);
    }
}
