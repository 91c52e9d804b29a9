/*
 * Rebuilds a ParcelableConfig2 from a parcel holding a header plus tagged fields: version code,
 * byte array and int.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class ParcelableBytesCreator implements Parcelable.Creator<ParcelableConfig2> {
  @Override
  public final ParcelableConfig2 createFromParcel(Parcel parcel) {
    int versionCode = 0;
    byte[] bValue = null;
    int iValue = 0;

    int parcelableSize = ParcelHelper.readHeader(parcel);

    // parcelableSize is compared with the data position, so it acts as the end position of this
    // object's data and the loop stops there.
    while (parcel.dataPosition() < parcelableSize) {
      int field = parcel.readInt();
      // The low 16 bits of each field header give the field id, and the full header goes to the
      // readers; unknown ids are skipped, so absent fields keep 0 or null.
      switch (0xFFFF & field) {
        case 1:
          versionCode = ((int) ParcelHelper.readInt(parcel, field));
          break;
        case 2:
          bValue = ((byte[]) ParcelHelper.readByteArray(parcel, field));
          break;
        case 3:
          iValue = ((int) ParcelHelper.readInt(parcel, field));
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, field);
          break;
      }
    }

    ParcelHelper.ensureAtEnd(parcel, parcelableSize);
    return new ParcelableConfig2(versionCode,bValue, iValue);
  }

  @Override
  public final ParcelableConfig2[] newArray(int size) {
    return new ParcelableConfig2[size];
  }
}
