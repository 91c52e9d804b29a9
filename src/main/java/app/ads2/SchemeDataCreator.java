package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a DrmInitData.SchemeData back in the order its writeToParcel writes it. */
public final class SchemeDataCreator implements Parcelable.Creator<DrmInitData.SchemeData> {
    @Override
    public DrmInitData.SchemeData createFromParcel(Parcel in) {
        return new DrmInitData.SchemeData(in);
    }

    @Override
    public DrmInitData.SchemeData[] newArray(int size) {
        return new DrmInitData.SchemeData[size];
    }
}
