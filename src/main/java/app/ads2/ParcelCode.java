/*
 * Parcelable wrapper for a single int code, written under field id 2 between the header begin and
 * finish calls, with IntParcelCreator as its CREATOR.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

public final class ParcelCode extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelCode> CREATOR = new IntParcelCreator();
    public final int code;
    
    public ParcelCode(int code) {
        this.code = code;
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeInt(parcel, 2, code);
        ParcelHelper.finishHeader(parcel, header);
    }
}
