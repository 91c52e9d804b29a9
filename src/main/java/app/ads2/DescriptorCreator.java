/*
 * Rebuilds an AdSizeParcel from a parcel written in a header-prefixed field format. The header
 * gives the end position, and each field is then read by its id until that position is reached.
 * Only field 2, a ParcelFileDescriptor, is kept, and other ids go to skipUnknownField.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import parcel.ParcelHelper;

public final class DescriptorCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel in) {
        final int position = ParcelHelper.readHeader(in);

        ParcelFileDescriptor fd = null;

        while (in.dataPosition() < position) {
            final int fieldHeader = in.readInt();

            // The char cast keeps only the low 16 bits of the field header, and those bits alone
            // select the field.
            switch ((char) fieldHeader) {
                case 0x0002:
                    fd = ParcelHelper
                            .readParcelable(in,
                                    fieldHeader,
                                    ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    ParcelHelper
                            .skipUnknownField(in,
                                    fieldHeader);
                    break;
            }
        }

        ParcelHelper
                .ensureAtEnd(in,
                        position);

        return new AdSizeParcel(fd);
    }


    @Override
    public final Object[] newArray(final int size) {
        final AdSizeParcel[] newArray = new AdSizeParcel[size];
        return newArray;
    }
}
