/*
 * Carries an optional listener id through a Parcel in the safe-parcel layout: writeToParcel writes
 * the id as field 1 inside a header, and CREATOR reads fields up to the header's end, keeping
 * field 1 and skipping every other field id.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * The listener id an ad response may carry inside its large parcel (ResponseParcel), under id 1.
 */
public final class ListenerParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ListenerParcel> CREATOR = new Parcelable.Creator<ListenerParcel>() {
    @Override
    public ListenerParcel createFromParcel(Parcel parcel) {
      int end = ParcelHelper.readHeader(parcel);
      // Stays null when the parcel holds no field 1.
      String id = null;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        // The low 16 bits of each field header give its field id; for a header of 0x00040001 the
        // id is 1.
        if ((header & 0xffff) == 1) {
          id = ParcelHelper.readString(parcel, header);
        } else {
          // Skipping unknown fields lets parcels carrying extra fields still be read.
          ParcelHelper.skipUnknownField(parcel, header);
        }
      }
      // Checks that reading stopped exactly at the end the header gave.
      ParcelHelper.ensureAtEnd(parcel, end);
      return new ListenerParcel(id);
    }

    @Override
    public ListenerParcel[] newArray(int size) {
      return new ListenerParcel[size];
    }
  };

  public final String id;

  public ListenerParcel(String id) {
    this.id = id;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int header = ParcelHelper.beginHeader(out);
    ParcelHelper.writeString(out, 1, id, false);
    ParcelHelper.finishHeader(out, header);
  }
}
