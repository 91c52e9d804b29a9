package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * One int option of an ad as it crosses a binder, under id 2 (ConfigCreator reads it back).
 */
public final class VideoOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VideoOptions> CREATOR = new ConfigCreator();
    public final int value;

    public VideoOptions(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelHelper.beginHeader(out);
        ParcelHelper.writeInt(out, 2, value);
        ParcelHelper.finishHeader(out, header);
    }
}
