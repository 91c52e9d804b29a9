/*
 * Rebuilds a TripleField from a parcel of header-tagged fields. Id 1 is read as an int, ids 2 and
 * 3 as strings, and any other id is skipped. The loop runs until the position reaches the end
 * taken from the header.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelHelper;

public final class TripleFieldCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelHelper.readHeader(parcel);
		String first = null;
		String second = null;
		int number = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// the low 16 bits of the header hold the field id
			int fieldId = 65535 & header;
			if (fieldId != 1) {
				if (fieldId != 2) {
					if (fieldId != 3) {
						ParcelHelper.skipUnknownField(parcel, header);
					} else {
						second = ParcelHelper.readString(parcel, header);
					}
				} else {
					first = ParcelHelper.readString(parcel, header);
				}
			} else {
				number = ParcelHelper.readInt(parcel, header);
			}
		}
		ParcelHelper.ensureAtEnd(parcel, end);
		// Id 2 fills first and id 3 fills second, and the constructor takes the number before
		// both. Absent string fields stay null and an absent number stays 0.
		return new TripleField(number, first, second);
	}

	@Override
	public final Object[] newArray(int size) {
		return new TripleField[size];
	}
}
