/*
 * Reads an OverlayParcel back from a Parcel by looping over tagged fields until the end position
 * given by the header. Ids 2 to 8 fill the seven strings and id 9 fills the Intent, matching what
 * OverlayParcel.writeToParcel writes. Other ids are skipped. A field that is absent leaves its
 * value null, so data holding only id 9 yields an OverlayParcel with seven null strings.
 */
package ad.overlay;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class OverlayParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the position where this object's data ends; the loop stops there, and
        // the final check tests it.
        int readHeader = ParcelHelper.readHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Intent intent = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the tag select the field; the full tag is still passed to
            // the reader.
            switch (65535 & readInt) {
                case 2:
                    str = ParcelHelper.readString(parcel, readInt);
                    break;
                case 3:
                    str2 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 4:
                    str3 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 5:
                    str4 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 6:
                    str5 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 7:
                    str6 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 8:
                    str7 = ParcelHelper.readString(parcel, readInt);
                    break;
                case 9:
                    intent = (Intent) ParcelHelper.readParcelable(parcel, readInt, Intent.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than treated as errors.
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Confirms that reading ended exactly at the header's end position.
        ParcelHelper.ensureAtEnd(parcel, readHeader);
        // Arguments follow id order: packageName, dataUrl, mimeType, title, message, source,
        // extra, then intent.
        return new OverlayParcel(str, str2, str3, str4, str5, str6, str7, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length, filled with nulls.
        return new OverlayParcel[i];
    }
}
