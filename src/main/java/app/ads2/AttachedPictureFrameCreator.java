/*
 * Hands all reading of fields to AttachedPictureFrame's Parcel constructor, so the read order is
 * kept there; newArray only allocates an array of nulls.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an AttachedPictureFrame back from a parcel. */
public final class AttachedPictureFrameCreator implements Parcelable.Creator<AttachedPictureFrame> {
    @Override
    public final AttachedPictureFrame createFromParcel(Parcel parcel) {
        return new AttachedPictureFrame(parcel);
    }

    @Override
    public final AttachedPictureFrame[] newArray(int size) {
        return new AttachedPictureFrame[size];
    }
}
