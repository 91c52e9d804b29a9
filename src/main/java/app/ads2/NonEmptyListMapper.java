/*
 * Maps an empty list to null and any other list, unchanged, into a ListResult; one shared INSTANCE
 * serves all callers.
 */
package app.ads2;

import java.util.ArrayList;

public final class NonEmptyListMapper implements Converter3 {
    public static final Converter3 INSTANCE = new NonEmptyListMapper();

    @Override
    public final Object convert(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        if (arrayList.isEmpty()) {
            return null;
        }
        return new ListResult(arrayList);
    }
}
