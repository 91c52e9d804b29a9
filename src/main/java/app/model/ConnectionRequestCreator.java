/*
 * Rebuilds a CertificateInfo from a parcel laid out as one headed block of tagged fields. The loop
 * reads field headers until the position reaches the end offset returned by readHeader, so fields
 * may arrive in any order. Ids without a case are skipped, and any field that never appears keeps
 * its default of null or false.
 */
package app.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class ConnectionRequestCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel)
  {
    int validateObjectHeader = ParcelHelper.readHeader(parcel);
    boolean flagFour = false;
    String name = null;
    boolean flagThree = false;
    IBinder binder = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The low 16 bits of each field header select the field, so a header whose low 16 bits equal
      // 3 fills flagThree.
      switch ((65535 & readHeader)) {
        case 1:
          name = ParcelHelper.readString(parcel, readHeader);
          break;
        case 2:
          binder = ParcelHelper.readIBinder(parcel, readHeader);
          break;
        case 3:
          flagThree = ParcelHelper.readBoolean(parcel, readHeader);
          break;
        case 4:
          flagFour = ParcelHelper.readBoolean(parcel, readHeader);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, readHeader);
      }
    }
    ParcelHelper.ensureAtEnd(parcel, validateObjectHeader);
      return new CertificateInfo(name, binder, flagThree, flagFour);
  }

  public final Object[] newArray(int size)
  {
      return new CertificateInfo[size];
  }
}
