/*
 * Rebuilds an AdSettingsParcel from a parcel written as tagged fields: field 1 fills the first
 * int, field 2 the second, and any other field is skipped.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelHelper;

public final class ResultParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int headerEnd = ParcelHelper.readHeader(parcel);
    // Fields absent from the parcel stay 0.
    int value = 0;
    int extraValue = 0;
    while (parcel.dataPosition() < headerEnd) {
      int header = parcel.readInt();
      // The low 16 bits of each header are the field id, so a header whose low bits equal 2 reads
      // into extraValue.
      switch (65535 & header) {
        case 1:
          value = ParcelHelper.readInt(parcel, header);
          break;
        case 2:
          extraValue = ParcelHelper.readInt(parcel, header);
          break;
        default:
          ParcelHelper.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelHelper.ensureAtEnd(parcel, headerEnd);
    return new AdSettingsParcel(value, extraValue);
  }

  @Override
  public final Object[] newArray(int size) {
    // Gives the typed array that the Parcelable.Creator contract expects.
    return new AdSettingsParcel[size];
  }
}
