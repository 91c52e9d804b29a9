/*
 * Rebuilds a StringPair from a parcel of header-tagged fields. It reads the end position, then
 * loops over the fields, reads ids 1 and 2 as strings and skips any other id. Finally it calls
 * ensureAtEnd with that end position.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelHelper;

public final class StringPairCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelHelper.readHeader(parcel);
		String first = null;
		String second = null;
		// A field absent from the parcel leaves its string null, and if an id appears twice the
		// later value wins.
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// the low 16 bits of the header hold the field id
			int fieldId = 65535 & header;
			if (fieldId != 1) {
				if (fieldId != 2) {
					ParcelHelper.skipUnknownField(parcel, header);
				} else {
					second = ParcelHelper.readString(parcel, header);
				}
			} else {
				first = ParcelHelper.readString(parcel, header);
			}
		}
		ParcelHelper.ensureAtEnd(parcel, end);
		return new StringPair(first, second);
	}

	@Override
	public final Object[] newArray(int size) {
		return new StringPair[size];
	}
}
