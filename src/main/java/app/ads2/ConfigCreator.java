/*
 * Reads a VideoOptions from a tagged parcel. Field 2 supplies its int value, other fields are
 * skipped, and reading must finish exactly at the end position taken from the header.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int position = ParcelHelper.readHeader(source);
        // Stays 0 when field 2 is absent.
        int valueTag = 0;

        while (source.dataPosition() < position) {
            int tag = source.readInt();
            // Casting to char keeps only the low 16 bits of the tag, which hold the field id.
            switch ((char) tag) {
                case 2:
                    valueTag = ParcelHelper.readInt(source, tag);
                    break;
                default:
                    ParcelHelper.skipUnknownField(source, tag);
                    break;
            }
        }

        ParcelHelper.ensureAtEnd(source, position);
        return new VideoOptions(valueTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VideoOptions[size];
    }
}
