/*
 * Carries a single string through a parcel inside a header-framed block, and writes no other
 * field.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcel.ParcelHelper;

/** A SafeParcelable holding one string, under field id 15; ParcelableCreator reads it back. */
public final class ParcelableHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableHolder> CREATOR = new ParcelableCreator();
    public final String value;

    public ParcelableHolder(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The start position from beginHeader is passed to finishHeader after the one field is
        // written, which closes the block.
        int start = ParcelHelper.beginHeader(out);
        // A reader that looks for any id other than 15 will find no string.
        ParcelHelper.writeString(out, 15, this.value, false);
        ParcelHelper.finishHeader(out, start);
    }
}
