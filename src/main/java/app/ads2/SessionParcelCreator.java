/*
 * Parcelable creator that rebuilds a MediaFormat2 from a Parcel, and makes MediaFormat2 arrays of
 * the requested size.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionParcelCreator implements Parcelable.Creator {
    /** {@inheritDoc} */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MediaFormat2(parcel);
    }

    /** {@inheritDoc} */
    @Override
    public final Object[] newArray(int i) {
        return new MediaFormat2[i];
    }
  }
