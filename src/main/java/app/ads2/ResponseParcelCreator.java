/*
 * Parcelable creator that rebuilds an ItemArray from a Parcel, and makes ItemArray arrays of the
 * requested size.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseParcelCreator implements Parcelable.Creator {
    /** {@inheritDoc} */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ItemArray(parcel);
    }

    /** {@inheritDoc} */
    @Override
    public final Object[] newArray(int i) {
        return new ItemArray[i];
    }
  }
