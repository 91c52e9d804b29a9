/*
 * Rebuilds CommentFrame objects from parcels and makes typed arrays of them for Parcelable
 * unmarshalling.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a CommentFrame back from a parcel. */
public final class CommentFrameCreator implements Parcelable.Creator<CommentFrame> {
    @Override
    public final CommentFrame createFromParcel(Parcel parcel) {
        return new CommentFrame(parcel);
    }

    @Override
    public final CommentFrame[] newArray(int size) {
        return new CommentFrame[size];
    }
}
