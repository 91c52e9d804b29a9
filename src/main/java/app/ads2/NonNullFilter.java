/*
 * Converter3 that takes a List of NativeAdImageStub and returns a new ArrayList of the same
 * elements in order, with nulls removed. FILTER is a shared instance.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter implements Converter3 {
    public static final Converter3 FILTER = new NonNullFilter();

    @Override
    public final Object convert(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = new ArrayList<>();
        for (NativeAdImageStub obj2 : (List<NativeAdImageStub>) list) {
            if (obj2 != null) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }
}
