/*
 * Rebuilds a ConnectionResult from a headed parcel block holding tagged fields: two ints, a
 * PendingIntent read through its own CREATOR, and a string. Fields are read in whatever order they
 * occur until the block's end offset is reached. Unknown ids are skipped, so extra fields do not
 * stop decoding.
 */
package app.model;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class ErrorStatusCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel)
  {
    int validateObjectHeader = ParcelHelper.readHeader(parcel);
    // These defaults of 0 and null stay in place for any field that is absent from the parcel.
    int firstValue = 0;
    int secondValue = 0;
    PendingIntent pendingIntent = null;
    String text = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // Only the low 16 bits of the header choose the field; the full header still goes to each
      // reader.
      switch ((65535 & readHeader)) {
        case 1:
          firstValue = ParcelHelper.readInt(parcel, readHeader);
          break;
        case 2:
          secondValue = ParcelHelper.readInt(parcel, readHeader);
          break;
        case 3:
          pendingIntent = ParcelHelper.readParcelable(parcel, readHeader, PendingIntent.CREATOR);
          break;
        case 4:
          text = ParcelHelper.readString(parcel, readHeader);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, readHeader);
      }
    }
    ParcelHelper.ensureAtEnd(parcel, validateObjectHeader);
      return new ConnectionResult(firstValue, secondValue, pendingIntent, text);
  }

  public final Object[] newArray(int size)
  {
      return new ConnectionResult[size];
  }
}
