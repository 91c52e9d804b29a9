/*
 * Wraps an Intent as a safe-parcelable whose body holds the intent as field 1, between a header
 * start and its finish.
 */
package app.messaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableIntent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableIntent> CREATOR = new ResultCreator();
    public Intent intent;

    public ParcelableIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The offset returned here must be passed to finishHeader to close this same header.
        int begin = ParcelHelper.beginHeader(out);
        ParcelHelper.writeParcelable(out, 1, this.intent, flags, false);
        ParcelHelper.finishHeader(out, begin);
    }

}
