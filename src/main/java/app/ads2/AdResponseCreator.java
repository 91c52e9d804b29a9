/*
 * Rebuilds a ResponseParcel2 from a parcel by reading tagged fields until the end offset given in
 * the header. The low 16 bits of each tag select the field: 2 is a nested AdRequestParcel2, 3 is a
 * string, and other tags are skipped. Fields that are absent stay null.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelHelper;

public final class AdResponseCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelHelper.readHeader(parcel);
		AdRequestParcel2 adParcel = null;
		String str = null;
		while (parcel.dataPosition() < end) {
			int readInt = parcel.readInt();
			switch (readInt & 0xffff) {
				case 2 :
					adParcel = ParcelHelper.readParcelable(parcel, readInt, AdRequestParcel2.CREATOR);
					break;
				case 3 :
					str = ParcelHelper.readString(parcel, readInt);
					break;
				default :
					ParcelHelper.skipUnknownField(parcel, readInt);
					break;
			}
		}
		// Checks that the read position landed exactly on the end offset from the header.
		ParcelHelper.ensureAtEnd(parcel, end);
		return new ResponseParcel2(adParcel, str);
	}

	@Override
	public final Object[] newArray(int i) {
		return new ResponseParcel2[i];
	}
}
