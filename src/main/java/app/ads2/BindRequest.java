package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * What the signal generator binds its service with (ISignalGenerator.bindService), a SafeParcelable.
 * No file names a field of it: reading skips whatever fields the parcel holds.
 */
public final class BindRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BindRequest> CREATOR = new Parcelable.Creator<BindRequest>() {
        @Override
        public BindRequest createFromParcel(Parcel in) {
            in.setDataPosition(ParcelHelper.readHeader(in));
            return new BindRequest();
        }

        @Override
        public BindRequest[] newArray(int size) {
            return new BindRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelHelper.finishHeader(out, ParcelHelper.beginHeader(out));
    }
}
