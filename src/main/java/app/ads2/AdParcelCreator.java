/*
 * Recreates ParcelableAdData from a Parcel and allocates typed arrays of it, as Parcelable.Creator
 * requires.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator implementation for {@link ParcelableAdData}. */
public final class AdParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel in) {
    return new ParcelableAdData(in);
  }

  @Override
  public Object[] newArray(int size) {
    return new ParcelableAdData[size];
  }
}
