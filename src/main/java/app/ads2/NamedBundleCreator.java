/*
 * Rebuilds a NamedBundle from a tagged Parcel layout. ParcelHelper.readHeader gives the end
 * position, and each field header is then dispatched on its low 16 bits: 1 is the name and 2 is
 * the bundle. Other ids are skipped, so fields may arrive in any order, and one that never appears
 * stays null.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

/** Reads a NamedBundle back from the fields its writeToParcel writes. */
public final class NamedBundleCreator implements Parcelable.Creator<NamedBundle> {
    @Override
    public NamedBundle createFromParcel(Parcel parcel) {
        // The position where this object's data ends. The loop below stops there.
        int end = ParcelHelper.readHeader(parcel);
        String name = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits are the field id. The whole header is passed on to the ParcelHelper
            // readers.
            switch (header & 0xffff) {
                case 1:
                    name = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    bundle = ParcelHelper.readBundle(parcel, header);
                    break;
                default:
                    // Unknown fields are skipped rather than rejected, so newer writers with extra
                    // fields can still be read.
                    ParcelHelper.skipUnknownField(parcel, header);
            }
        }
        // Checks the position against end before the NamedBundle is built from whatever was found.
        ParcelHelper.ensureAtEnd(parcel, end);
        return new NamedBundle(name, bundle);
    }

    @Override
    public NamedBundle[] newArray(int size) {
        return new NamedBundle[size];
    }
}
