package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/**
 * The request the signal generator is started with (ISignalGenerator.initSession), a SafeParcelable.
 * No file names a field of it: reading skips whatever fields the parcel holds.
 */
public final class InitInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InitInfo> CREATOR = new Parcelable.Creator<InitInfo>() {
        @Override
        public InitInfo createFromParcel(Parcel in) {
            in.setDataPosition(ParcelHelper.readHeader(in));
            return new InitInfo();
        }

        @Override
        public InitInfo[] newArray(int size) {
            return new InitInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelHelper.finishHeader(out, ParcelHelper.beginHeader(out));
    }
}
