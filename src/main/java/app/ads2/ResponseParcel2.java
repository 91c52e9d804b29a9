/*
 * A parcelable pairing an AdRequestParcel2 with an error message. Both are written inside a size
 * header as fields 2 and 3, and AdResponseCreator rebuilds the object from a parcel.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResponseParcel2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseParcel2> CREATOR = new AdResponseCreator();

    public final AdRequestParcel2 response;
    public final String message;

    public ResponseParcel2(AdRequestParcel2 adRequestParcel, String errorMessage) {
        response = adRequestParcel;
        message = errorMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header position from beginHeader is needed by finishHeader, so every field must be
        // written between those two calls.
        int header = ParcelHelper.beginHeader(dest);
        ParcelHelper.writeParcelable(dest, 2, response, flags, false);
        ParcelHelper.writeString(dest, 3, message, false);
        ParcelHelper.finishHeader(dest, header);
    }
}
