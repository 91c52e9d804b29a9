/*
 * Parcelable wrapper around one mutable string, written in the safe-parcel format and read back
 * through TextParcelCreator.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

public final class StringParcelable2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringParcelable2> CREATOR = new TextParcelCreator();

    public String value;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The string is written as field number 2 between beginHeader and finishHeader, so readers
        // have to look it up under that number.
        int dataPosition = ParcelHelper.beginHeader(dest);
        ParcelHelper.writeString(dest, 2, this.value, false);
        ParcelHelper.finishHeader(dest, dataPosition);
    }

    public StringParcelable2(String value) {
        this.value = value;
    }
}
