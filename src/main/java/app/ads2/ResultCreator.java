/*
 * Rebuilds a ParcelableFileHolder from a parcel in a header-prefixed field format. The header
 * gives the end position, and each field is read according to its id until that position is
 * reached. Fields 2 to 6 fill a file descriptor, three boolean flags and a stream size, while any
 * other id goes to skipUnknownField.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import parcel.ParcelHelper;

public final class ResultCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel in) {
        final int position = ParcelHelper.readHeader(in);

        // Fields that are absent from the parcel keep these defaults: a null descriptor, false
        // flags and a zero stream size.
        ParcelFileDescriptor fd = null;
        boolean conservativeBehavior = false;
        boolean autoClose = false;
        long streamSize = 0;
        boolean backgroundBehaviour = false;

        while (in.dataPosition() < position) {
            final int fieldHeader = in.readInt();

            // Only the low 16 bits of the header, kept by the char cast, select the field. For
            // example, a header whose low bits are 5 reads a long into streamSize.
            switch ((char) fieldHeader) {
                case 0x0002:
                    fd = ParcelHelper
                            .readParcelable(in,
                                    fieldHeader,
                                    ParcelFileDescriptor.CREATOR);
                    break;
                case 0x0003:
                    conservativeBehavior = ParcelHelper
                            .readBoolean(in,
                                    fieldHeader);
                    break;
                case 0x0004:
                    autoClose = ParcelHelper
                            .readBoolean(in,
                                    fieldHeader);
                    break;
                case 0x0005:
                    streamSize = ParcelHelper
                            .readLong(in,
                                    fieldHeader);
                    break;
                case 0x0006:
                    backgroundBehaviour = ParcelHelper
                            .readBoolean(in,
                                    fieldHeader);
                    break;
                // Ids not listed above are handed to skipUnknownField along with their header,
                // instead of ending the read.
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

        return new ParcelableFileHolder(fd,
                conservativeBehavior,
                autoClose,
                streamSize,
                backgroundBehaviour);
    }


    @Override
    public final Object[] newArray(final int size) {
        final ParcelableFileHolder[] newArray = new ParcelableFileHolder[size];
        return newArray;
    }
}
